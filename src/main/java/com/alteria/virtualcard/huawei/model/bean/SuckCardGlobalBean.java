/*
 * The values live in static fields, so they stay set across pages, and across separate runs of the
 * flow, until clear is called.
 */
package com.alteria.virtualcard.huawei.model.bean;

/**
 * 删卡退款流程中各页面共用的数据
 */
public class SuckCardGlobalBean {
    /** 卡号 */
    public static String cardNumber;
    /** 余额（分，字符串） */
    public static String cardBal;
    /** 余额（分） */
    public static int cardBalInt;
    /** 钱包读出的 CPLC */
    public static String cplc;
    public static String issuerId;
    /** 由 CPLC 得出的 SE id */
    public static String selId;
    /** 退款状态 */
    public static int refundStatus;
    /** 退款总额（分） */
    public static int refundTotalAmt;

    /**
     * Resets all eight fields to null or 0. After this, ResultFragment.describeStatus receives 0
     * and shows its default text.
     */
    public static void clear() {
        cardNumber = null;
        cardBal = null;
        cardBalInt = 0;
        cplc = null;
        issuerId = null;
        selId = null;
        refundStatus = 0;
        refundTotalAmt = 0;
    }
}
