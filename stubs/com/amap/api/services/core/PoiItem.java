// Stand-in for the AMap search SDK: a place from the stand-in POI data (stubs/com/amap/api/services/pois.tsv).
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    String cityName = "";
    String cityCode = "";
    String adCode = "";

    /**
     * Package-private here, unlike the SDK's public constructor, which also takes an id.
     */
    PoiItem(LatLonPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
