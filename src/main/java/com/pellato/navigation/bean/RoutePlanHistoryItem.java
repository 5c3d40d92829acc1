/*
 * Pairs a start node and an end node into one route plan history entry. It can be built directly
 * from two `RoutePlanNodeInfo` objects, or from a `RoutePlanHistoryInfo` record, in which case
 * each coordinate pair becomes a located `PlanNode`. Equality and validity both delegate to the
 * two nodes.
 */
package com.pellato.navigation.bean;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.common.res.http.bean.navigation.RoutePlanHistoryInfo;

import unnamed.EqualsUtil;

/**
 * 路线规划历史信息
 */

public class RoutePlanHistoryItem {

    private RoutePlanNodeInfo startInfo;
    private RoutePlanNodeInfo endInfo;

    public RoutePlanHistoryItem(RoutePlanNodeInfo startInfo, RoutePlanNodeInfo endInfo) {
        this.startInfo = startInfo;
        this.endInfo = endInfo;
    }

    /**
     * Two items match when their start nodes and end nodes each match under
     * `RoutePlanNodeInfo.equals`, so coordinates and type fields are not part of the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoutePlanHistoryItem that = (RoutePlanHistoryItem) o;

        return EqualsUtil.equalObject(startInfo, that.startInfo) &&
                EqualsUtil.equalObject(endInfo, that.endInfo);
    }

    public RoutePlanNodeInfo getEndInfo() {
        return endInfo;
    }

    public RoutePlanNodeInfo getStartInfo() {
        return startInfo;
    }

    /**
     * Needs both nodes to be present and to have non-empty text. A node with coordinates but no
     * name still makes the item invalid.
     */
    public boolean isValid() {
        return startInfo != null && endInfo != null && startInfo.isValid() && endInfo.isValid();
    }

    public void setEndInfo(RoutePlanNodeInfo endInfo) {
        this.endInfo = endInfo;
    }

    public void setStartInfo(RoutePlanNodeInfo startInfo) {
        this.startInfo = startInfo;
    }

    /**
     * When the record is null, both nodes stay null, so `isValid` returns false.
     */
    public RoutePlanHistoryItem(RoutePlanHistoryInfo routePlanHistoryInfo) {
        if (routePlanHistoryInfo != null) {
            PlanNode startNode=null;
            // A `PlanNode` is built only when both latitude and longitude are non-null. Otherwise
            // the node keeps its name and uid but carries a null `PlanNode`.
            if (routePlanHistoryInfo.getStartLat() != null && routePlanHistoryInfo.getStartLng() != null) {
                startNode= PlanNode.withLocation(new LatLng(routePlanHistoryInfo.getStartLat(),
                        routePlanHistoryInfo.getStartLng()));
            }
            PlanNode endNode=null;
            if (routePlanHistoryInfo.getEndLat() != null && routePlanHistoryInfo.getEndLng() != null) {
                endNode= PlanNode.withLocation(new LatLng(routePlanHistoryInfo.getEndLat(),
                        routePlanHistoryInfo.getEndLng()));
            }
            // source type: 1 = start, 2 = end
            startInfo = new RoutePlanNodeInfo(routePlanHistoryInfo.getStartPoiName(), routePlanHistoryInfo.getStartPoiUid(),
                    startNode, null, routePlanHistoryInfo.getStartType(), 1);

            // The record's start and end type values go into the `poiInfoType` slot, not into
            // `type`, which is passed as null.
            endInfo = new RoutePlanNodeInfo(routePlanHistoryInfo.getEndPoiName(), routePlanHistoryInfo.getEndPoiUid(),
                    endNode, null, routePlanHistoryInfo.getEndType(),
                    2);
        }
    }


}
