/*
 * Keeps one optional AES key derived from text and uses it for a matching encrypt and decrypt
 * pair. setKey must run first; until it has, both methods return their input unchanged. encrypt
 * emits Base64 without line breaks, the same form decrypt expects as input.
 */
package com.galnelin.hce.sdk.card;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 日志与本地记录的加解密：AES（密钥为 setKey 所给串的 SHA-256 前 16 字节），结果 Base64。
 * 未设密钥（为空）时不加密，原样返回；解密失败返回空串。
 */
public class LogCipher {

    /**
     * Null means no key, and encrypt and decrypt then pass their text through unchanged.
     */
    private SecretKeySpec key;

    public void setKey(String keyText) {
        if (TextUtils.isEmpty(keyText)) {
            key = null;
            return;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyText.getBytes(StandardCharsets.UTF_8));
            // SHA-256 yields 32 bytes, and the first 16 become a 128-bit AES key, so any key text
            // of any length maps to a key of the same size.
            byte[] k = new byte[16];
            System.arraycopy(digest, 0, k, 0, 16);
            key = new SecretKeySpec(k, "AES");
        } catch (Exception e) {
            // A digest failure also leaves no key, so later calls pass text through instead of
            // failing.
            key = null;
        }
    }

    public String encrypt(String text) {
        if (key == null || text == null) {
            // Null text comes back as null even when a key is set.
            return text;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // An encryption error returns an empty string, not the plain text.
            return "";
        }
    }

    public String decrypt(String text) {
        if (key == null || text == null) {
            // Without a key, stored ciphertext comes back as it is, not decoded.
            return text;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
