/*
 * Request body for the real-time route query: service defaults to "route.plan.realtime.query", and
 * routeParams starts as an empty list that callers add RoutePlanBuslineInfo entries to.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanRealtimeReq extends NoBase64BasePostEntity {

    private String service = "route.plan.realtime.query";

    /**
     * 路线参数
     */
    private List<RoutePlanBuslineInfo> routeParams = new ArrayList<>();

    public List<RoutePlanBuslineInfo> getRouteParams() {
        return routeParams;
    }

    public String getService() {
        return service;
    }

    /**
     * Replacing the list with null leaves getRouteParams returning null, because that getter does
     * not recreate it.
     */
    public void setRouteParams(List<RoutePlanBuslineInfo> routeParams) {
        this.routeParams = routeParams;
    }

    public void setService(String service) {
        this.service = service;
    }

}
