/*
 * String and int query codes for record lookups. The strings records_exit and transup_Update share
 * "02", so only the call site tells them apart.
 */
package com.pellato.subway.bean;

public class SubwayReordQueryType {
    public static final String records_enter = "01";
    public static final String records_exit = "02";

    public static final String transup_Log = "04";
    public static final String transup_Update = "02";

    /**
     * These have the same values as SubwayCode's order_type constants, 0 to 4.
     */
    public static final int supply = 0;
    public static final int not_pay = 1;
    public static final int pay_success = 2;
    public static final int pay_false = 3;
    public static final int refund = 4;
}
