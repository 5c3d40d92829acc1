/*
 * Integer codes shared across the subway code: negative status results, a positive QR-code status,
 * and order types 0 through 4. disableNavigation() is the only logic here. It maps a status to a
 * yes/no answer by exact match against two specific codes. MrtRecordsContainerFragment uses the
 * order-type constants as bounds when it clamps its type and status, so changing their values or
 * order shifts those ranges.
 */
package com.pellato.subway.bean;

public class SubwayCode {
    /**
     * 默认网络不通
     */
    public static final int status_Net_Err = -1004;

    /**
     * 未启用微信支付
     */
    public static final int status_WeiXin_is_not_open = -1000;

    /**
     * 未设置微信支付为默认
     */
    public static final int status_WeiXin_is_not_default = -1001;

    /**
     * 用户微信支付被封禁
     */
    public static final int status_WeiXin_is_blocked = -1003;

    /**
     * 微信认证过期
     */
    public static final int status_WeiXin_overDue = -1005;

    public static final int status_exist_not_pay_order = -1006;

    public static final int status_exist_not_zpay_order = -1007;

    /**
     * The order types run 0 to 4 in steps of one and match the int constants in
     * SubwayReordQueryType. MrtRecordsContainerFragment accepts a status in this whole range but a
     * type only from 2 to 3.
     */
    public static final int order_type_supply = 0;
    public static final int order_type_not_pay = 1;
    public static final int order_type_pay_success = 2;
    public static final int order_type_pay_false = 3;
    public static final int order_type_refund_success = 4;

    /**
     * 用户是否登录
     */
    public static final int status_account_err = -1114;
    public static final int status_account_not_register = -1115;

    public static final int status_health_normal = -1116;
    public static final int status_health_exception = -1117;
    public static final int status_health_undefine = -1118;
    public static final int status_realname_normal = -1119;
    public static final int status_realname_exception = -1120;
    public static final int status_realname_undefine = -1121;
    public static final int status_health_not_allow = -1122;

    /**
     * 日志等待上传
     */
    public static final int status_log_update = -1111;
    /**
     * 强制7天内日志上传
     */
    public static final int status_need_up_records_in_7_days = -1112;

    /**
     * 日志上传次数跳出3次
     */
    public static final int status_log_over_3th_in_60days = -1113;

    /**
     * 二维码
     */
    public static final int status_qrcode = 9999;
    /**
     * Returns true only for -1112 and -1006, by direct equality. For example, -1111 or -1007 gives
     * false. Any other value, including 9999, also gives false.
     */
    public static boolean disableNavigation(int status) {
        if (status_need_up_records_in_7_days == status || status_exist_not_pay_order == status) {
            return true;
        }
        return false;
    }
}
