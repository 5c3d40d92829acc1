/*
 * Holds a list of transit steps and a flag saying whether this entry is the head one. The class
 * has no logic beyond getters and setters.
 */
package com.pellato.navigation.bean;

import com.baidu.mapapi.search.route.MassTransitRouteLine.TransitStep;

import java.util.List;

public class RoutePlanVehicleInfo {
    private List<TransitStep> transitSteps;
    private boolean isHead;

    public RoutePlanVehicleInfo(List<TransitStep> transitSteps, boolean isHead) {
        this.transitSteps = transitSteps;
        this.isHead = isHead;
    }

    public List<TransitStep> getTransitSteps() {
        return transitSteps;
    }

    public boolean isHead() {
        return isHead;
    }

    /**
     * Writes the `isHead` field. The setter name drops the "is" prefix.
     */
    public void setHead(boolean head) {
        isHead = head;
    }

    public void setTransitSteps(List<TransitStep> transitSteps) {
        this.transitSteps = transitSteps;
    }
}
