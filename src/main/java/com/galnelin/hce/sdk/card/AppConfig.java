package com.galnelin.hce.sdk.card;

/**
 * SDK 运行参数
 */
public class AppConfig {

    /** 1 为调试模式 */
    public static long debugMode = 0L;

    /** 上一笔刷卡交易的时间（yyyyMMddHHmmss 数值），用于限制连续刷卡 */
    public static long lastTradeTime = 0L;

    /** 测试机构号：该机构的请求走测试环境 */
    public static String uatInstid = "UAT_INSTID_PLACEHOLDER";
}
