/*
 * Holds one step entry of a transit route: the transit steps, optional realtime info, a node name,
 * page and step positions, and a numeric step type. The type is turned into text only for
 * `toString`.
 */
package com.pellato.navigation.bean;

import com.baidu.mapapi.search.route.MassTransitRouteLine.TransitStep;
import com.common.res.http.bean.navigation.RoutePlanRealtimeInfo;

import java.util.List;

public class NaviTransitDownStepBean {
    private List<TransitStep> transitSteps;
    private RoutePlanRealtimeInfo routePlanRealtimeInfo;
    private int indexDescription;
    /**
     * Only read as a code by `getTypeDescription`: 1 gives "bus", 2 gives "subway", and any other
     * value gives "walk".
     */
    private int type;
    private String nodeName;
    private int pageIndex;
    private int stepIndex;

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * `getTransitSteps`.
     */
    public NaviTransitDownStepBean(List<TransitStep> transitSteps, RoutePlanRealtimeInfo routePlanRealtimeInfo, int indexDescription, int type, String nodeName, int pageIndex, int stepIndex) {
        this.transitSteps = transitSteps;
        this.routePlanRealtimeInfo = routePlanRealtimeInfo;
        this.indexDescription = indexDescription;
        this.type = type;
        this.nodeName = nodeName;
        this.pageIndex = pageIndex;
        this.stepIndex = stepIndex;
    }

    /**
     * Same as the full constructor, but `routePlanRealtimeInfo` stays null until
     * `setRoutePlanRealtimeInfo` is called.
     */
    public NaviTransitDownStepBean(List<TransitStep> transitSteps, int indexDescription, int type, String nodeName, int pageIndex, int stepIndex) {
        this.transitSteps = transitSteps;
        this.indexDescription = indexDescription;
        this.type = type;
        this.nodeName = nodeName;
        this.pageIndex = pageIndex;
        this.stepIndex = stepIndex;
    }

    public int getIndexDescription() {
        return indexDescription;
    }

    public String getNodeName() {
        return nodeName;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public RoutePlanRealtimeInfo getRoutePlanRealtimeInfo() {
        return routePlanRealtimeInfo;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public List<TransitStep> getTransitSteps() {
        return transitSteps;
    }

    public int getType() {
        return type;
    }


    public void setIndexDescription(int indexDescription) {
        this.indexDescription = indexDescription;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setRoutePlanRealtimeInfo(RoutePlanRealtimeInfo routePlanRealtimeInfo) {
        this.routePlanRealtimeInfo = routePlanRealtimeInfo;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public void setTransitSteps(List<TransitStep> transitSteps) {
        this.transitSteps = transitSteps;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Any type other than 1 or 2 falls to the default branch, so 0, negative values and unknown
     * codes all print as "walk".
     */
    private String getTypeDescription() {
        switch (type) {
            case 1://bus
                return "bus";
            case 2://subway
                return "subway";
            default://walk
                return "walk";
        }
    }

    /**
     * Prints only the page index, the step index and the type text. For example, page 0, step 3
     * and type 2 give "NaviTransitDownStepBean{0-3-subway}". Steps, realtime info and node name
     * are left out, so two different beans can print the same.
     */
    @Override
    public String toString() {
        return "NaviTransitDownStepBean{" +
                pageIndex + "-" + stepIndex + "-" + getTypeDescription() +
                '}';
    }
}
