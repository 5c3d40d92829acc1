/*
 * Reply to the station query, grouping Station lists under String keys.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.LinkedHashMap;
import java.util.List;

public class YctbMrtStationQryResp extends NoBase64BaseResponseEntity {
    /**
     * LinkedHashMap keeps its keys in insertion order, so iterating stations yields the groups in
     * the order they were put in; the map is null until set.
     */
    private LinkedHashMap<String,List<Station>> stations;

    public LinkedHashMap<String, List<Station>> getStations() {
        return stations;
    }

    public void setStations(LinkedHashMap<String, List<Station>> stations) {
        this.stations = stations;
    }
}
