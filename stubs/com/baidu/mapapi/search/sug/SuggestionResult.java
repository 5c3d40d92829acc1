// Stand-in for the Baidu search SDK's SuggestionResult (com.baidu.mapapi, not served).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {

    public static class SuggestionInfo {
        private final String key;
        private final String city;
        private final String district;
        private final String uid;
        private final LatLng pt;
        private final String address;

        SuggestionInfo(String key, String city, String district, String uid, LatLng pt, String address) {
            this.key = key;
            this.city = city;
            this.district = district;
            this.uid = uid;
            this.pt = pt;
            this.address = address;
        }

        public String getKey() {
            return key;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getUid() {
            return uid;
        }

        public LatLng getPt() {
            return pt;
        }

        public String getAddress() {
            return address;
        }

        @Override
        public String toString() {
            return "SuggestionInfo{key='" + key + "', city='" + city + "', district='" + district + "'}";
        }
    }

    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
        this.error = suggestions.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
