/*
 * Derives an AES key and IV from the package name and ANDROID_ID through SHA-256 when constructed.
 * encrypt and decrypt then apply CBC with that pair to Base64 text.
 */
package com.tool.crypto;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地存储加解密：AES/CBC/PKCS5Padding，密钥由包名与设备 ANDROID_ID 派生，
 * 所以存储的值只在本机本应用内可读。
 */
public class CryptoUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private final SecretKeySpec keySpec;
    private final IvParameterSpec ivSpec;

    public CryptoUtil(Context context) throws Exception {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID is replaced by an empty string, so building the seed cannot fail on
        // it.
        String seed = context.getPackageName() + ":" + (androidId == null ? "" : androidId);
        // SHA-256 gives exactly 32 bytes. The first 16 become an AES-128 key and the last 16 the
        // IV.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        // A different package name or ANDROID_ID gives another key, and earlier ciphertext no
        // longer decrypts to its plain text.
        keySpec = new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES");
        ivSpec = new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32));
    }

    /**
     * 加密，返回 Base64 文本
     */
    public String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The IV is fixed per device and app, so the same plain text always encrypts to the same
        // output.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * 解密 encrypt 的输出；输入不是本类写出的密文时抛出异常
     */
    public String decrypt(String encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // Bad Base64 or a wrong key makes this throw rather than return text.
        byte[] out = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }
}
