package com.tool.cipher;

/**
 * CipherHelper 的密钥配置。
 * The key that opens the SDK's hidden constants is not part of the sources and is not restored
 * here: it is left empty, so CipherHelper.init refuses it and ConstantDecryptor returns "".
 */
public class CipherConfig {
    public static String key = "";

    /** 读卡器刷卡服务（HostApduService） */
    public static final String cardServiceClass = "com.brabetix.baseview.service.HceService";

    /** 消费数据补传服务 */
    public static final String SERVICE_CLASS_NAME = "com.brabetix.baseview.service.SendConsumeDataService";
}
