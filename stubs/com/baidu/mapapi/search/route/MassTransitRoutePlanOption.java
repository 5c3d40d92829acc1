// Stand-in for the Baidu search SDK's MassTransitRoutePlanOption (com.baidu.mapapi, not served).
package com.baidu.mapapi.search.route;

public class MassTransitRoutePlanOption {

    /** In-city tactics: how the routes are chosen and ordered. */
    public enum TacticsIncity {
        ETRANS_SUGGEST, ETRANS_LEAST_TRANSFER, ETRANS_LEAST_WALK, ETRANS_NO_SUBWAY, ETRANS_LEAST_TIME,
        ETRANS_SUBWAY_FIRST
    }

    PlanNode from;
    PlanNode to;
    TacticsIncity tacticsIncity = TacticsIncity.ETRANS_SUGGEST;

    public MassTransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public MassTransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public MassTransitRoutePlanOption tacticsIncity(TacticsIncity tactics) {
        this.tacticsIncity = tactics == null ? TacticsIncity.ETRANS_SUGGEST : tactics;
        return this;
    }
}
