// Stand-in for the AMap search SDK (AMap's servers can't be reached): searches the stand-in POI data, answered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Pois;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** A page of the places in the query's city; when there are none, the cities that have some. */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<PoiItem> found = Pois.find(query.keyword, query.city);
            int from = Math.min(found.size(), query.pageNum * query.pageSize);
            ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
            List<SuggestionCity> cities = new ArrayList<>();
            if (found.isEmpty() && query.city != null && !query.city.isEmpty()) {
                List<String> names = new ArrayList<>();
                for (PoiItem p : Pois.find(query.keyword, null)) {
                    if (names.contains(p.getCityName())) continue;
                    names.add(p.getCityName());
                    cities.add(new SuggestionCity(p.getCityName(), p.getCityCode(), p.getAdCode()));
                }
            }
            if (listener != null) listener.onPoiSearched(new PoiResult(query, page, cities), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum;

        /** The category is not kept: the stand-in data has none. */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
