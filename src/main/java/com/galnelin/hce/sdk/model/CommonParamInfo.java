package com.galnelin.hce.sdk.model;

/**
 * 云卡交易的交易码
 */
public class CommonParamInfo {

    /** 云卡更新（查询并下发卡数据） */
    public static final String TXNCODE_VFCCARDQUERY = "vfcCardQuery";

    /** 云卡消费数据上送 */
    public static final String TXNCODE_VFCCARDCONSUME = "vfcCardConsume";

    /** 云卡信息查询 */
    public static final String TXNCODE_VCARDQUERY = "vCardQuery";
}
