package com.vfchce.tool.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 单 DES 加密（ECB，无填充；不足 8 字节倍数时补 0）
 */
public class DesUtil {

    /**
     * @param data   明文
     * @param key    8 字节密钥
     * @param length 参与加密的明文长度
     */
    public static byte[] encrypt(byte[] data, byte[] key, int length) {
        try {
            int padded = ((length + 7) / 8) * 8;
            byte[] block = new byte[padded];
            System.arraycopy(data, 0, block, 0, Math.min(length, data.length));
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
            return cipher.doFinal(block);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
