// Stand-in for AMap's POI servers (not part of the SDK): searches pois.tsv (name, address, city, city code, ad code, lat, lng).
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Pois {
    private static List<PoiItem> all;

    private Pois() {
    }

    /** The places whose name or address holds the keyword, in the given city (name, city code or ad code) unless city is null or empty. */
    public static List<PoiItem> find(String keyword, String city) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem p : load()) {
            boolean inCity = city == null || city.isEmpty() || p.cityName.contains(city) || city.contains(p.cityName)
                    || city.equals(p.cityCode) || city.equals(p.adCode);
            if (inCity && (p.getTitle().contains(keyword) || p.getSnippet().contains(keyword))) found.add(p);
        }
        return found;
    }

    private static synchronized List<PoiItem> load() {
        if (all != null) return all;
        List<PoiItem> items = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Pois.class.getResourceAsStream("/com/amap/api/services/pois.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\t");
                PoiItem p = new PoiItem(new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6])), f[0], f[1]);
                p.cityName = f[2];
                p.cityCode = f[3];
                p.adCode = f[4];
                items.add(p);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return all = items;
    }
}
