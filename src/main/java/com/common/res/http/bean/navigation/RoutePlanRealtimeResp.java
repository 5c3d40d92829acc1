/*
 * Response wrapper carrying the RoutePlanRealtimeInfo entries of a real-time route query.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class RoutePlanRealtimeResp extends NoBase64BaseResponseEntity {
    private ArrayList<RoutePlanRealtimeInfo> routePlanRealTimeInfos;


    /**
     * Turns a missing list into an empty stored one, so callers can iterate without a null check
     * even when the response had no entries.
     */
    public ArrayList<RoutePlanRealtimeInfo> getRoutePlanRealTimeInfos() {
        if (null == routePlanRealTimeInfos) {
            routePlanRealTimeInfos = new ArrayList<>();
        }
        return routePlanRealTimeInfos;
    }


    public void setRoutePlanRealTimeInfos(ArrayList<RoutePlanRealtimeInfo> routePlanRealTimeInfos) {
        this.routePlanRealTimeInfos = routePlanRealTimeInfos;
    }

}
