package com.tool.cipher;

/**
 * CipherHelper 的密钥配置。
 * The key that opens the SDK's hidden constants is not part of the sources and is not restored
 * here: it is left empty, so CipherHelper.init refuses it and ConstantDecryptor returns "".
 */
public class CipherConfig {
    public static String key = "";
}
