// Stand-in for the Baidu search SDK's SuggestionSearch (com.baidu.mapapi, not served): suggests
// names from the stand-in data set (StandInPlaces) that match the typed keyword, on the main thread.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private static final int MAX_SUGGESTIONS = 10;
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null || option.keyword == null || option.keyword.isEmpty()) {
            return false;
        }
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        // The keyword is matched against the StandInPlaces data rather than Baidu's online
        // suggestion service; with citylimit on, a city the data doesn't cover gives an empty
        // RESULT_NOT_FOUND answer.
        if (!option.cityLimit || StandInPlaces.coversCity(option.city)) {
            for (PoiInfo poi : StandInPlaces.search(option.keyword)) {
                if (list.size() == MAX_SUGGESTIONS) {
                    break;
                }
                list.add(new SuggestionResult.SuggestionInfo(poi.getName(), poi.getCity(), poi.getArea(),
                        poi.getUid(), poi.getLocation(), poi.getAddress()));
            }
        }
        final SuggestionResult result = new SuggestionResult(list);
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
