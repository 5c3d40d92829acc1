// Stand-in for the Baidu search SDK's MassTransitRouteResult (com.baidu.mapapi, not served).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class MassTransitRouteResult extends SearchResult {
    private final List<MassTransitRouteLine> routeLines;

    MassTransitRouteResult(ERRORNO error, List<MassTransitRouteLine> routeLines) {
        this.error = error;
        this.routeLines = routeLines == null ? new ArrayList<>() : routeLines;
    }

    public List<MassTransitRouteLine> getRouteLines() {
        return routeLines;
    }

    public int getTotal() {
        return routeLines.size();
    }
}
