// Stand-in for the Baidu search SDK's PoiSearch (com.baidu.mapapi, not served): searches the
// stand-in data set (StandInPlaces) and answers on the main thread, one page at a time.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the SDK's bound, detail and indoor searches, and answers from the fixed StandInPlaces data
 * instead of Baidu's online search service.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null || option.keyword == null || option.keyword.trim().isEmpty()) {
            return false;
        }
        List<PoiInfo> all = option.cityLimit && !StandInPlaces.coversCity(option.city)
                ? new ArrayList<>() : StandInPlaces.search(option.keyword);
        if (option.scope < 2) {
            for (PoiInfo poi : all) {
                poi.setPoiDetailInfo(null);
            }
        }
        answer(page(all, option.pageNum, option.pageCapacity));
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        answer(page(StandInPlaces.nearby(option.location, option.radius, option.keyword),
                option.pageNum, option.pageCapacity));
        return true;
    }

    private static PoiResult page(List<PoiInfo> all, int pageNum, int capacity) {
        int size = capacity > 0 ? capacity : 10;
        int from = Math.max(0, pageNum) * size;
        List<PoiInfo> page = from >= all.size()
                ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return new PoiResult(page, all.size(), Math.max(0, pageNum), size);
    }

    private void answer(final PoiResult result) {
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
