/*
 * AES helper: init turns a 16, 24 or 32-byte UTF-8 key into a key spec. encrypt and decrypt then
 * use it with Base64 text, and both throw until init has succeeded.
 */
package com.tool.cipher;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密工具：init 设置密钥，encrypt / decrypt 处理 Base64 文本。
 */
public class CipherHelper {

    /**
     * ECB takes no IV, so the key alone is enough to decrypt.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private SecretKeySpec keySpec;

    /**
     * 密钥须为 16/24/32 字节，否则抛出异常
     */
    public void init(String key) throws Exception {
        if (key == null) {
            throw new IllegalArgumentException("cipher key is null");
        }
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        // Counts UTF-8 bytes, not characters: 16 ASCII characters give AES-128, while each
        // non-ASCII character counts two or more bytes.
        if (raw.length != 16 && raw.length != 24 && raw.length != 32) {
            throw new IllegalArgumentException("invalid cipher key length: " + raw.length);
        }
        // Assigned only after the checks pass, so a rejected key leaves any earlier key in place.
        keySpec = new SecretKeySpec(raw, "AES");
    }

    public String encrypt(String plain) throws Exception {
        // A new Cipher per call, since Cipher instances are not thread-safe.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, requireKey());
        // NO_WRAP gives one unbroken line, and decrypt reads it back with the same flag.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, requireKey());
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private SecretKeySpec requireKey() {
        if (keySpec == null) {
            throw new IllegalStateException("CipherHelper not initialised");
        }
        return keySpec;
    }
}
