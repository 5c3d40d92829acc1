package com.tool.retain;

/**
 * HCE SDK 运行配置：服务地址与签名密钥，由 HceSdkApiUtil 在初始化成功后写入；
 * 为空时调用方从 SPrefUtil 的存储值取。
 */
public class ConfigUtil {
    /** 是否输出调试日志 */
    public static boolean LOGDEBUG = false;

    public static String HCE_URL = "";
    public static String nfclog_URL = "";
    public static String PHP_URL = "";

    /** RSA 私钥指数、模数（16 进制） */
    public static String privateExponent = "";
    public static String privateModulus = "";
    /** RSA 公钥模数（16 进制） */
    public static String publicModulus = "";
}
