/*
 * Triple-DES encryption keyed by a UTF-8 string fitted to 24 bytes, plus a MAC built from two
 * DesUtil encryptions of an 8-char value.
 */
package com.galnelin.hce.sdk.card;

import android.text.TextUtils;

import com.vfchce.tool.util.DesUtil;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesUtil {
    /**
     * The key is always 24 bytes: shorter UTF-8 keys are zero-filled at the end, and longer ones
     * are truncated. A 16-byte key leaves bytes 16–23 as zero.
     */
    public static byte[] toDesKey(String keyStr) throws UnsupportedEncodingException {
        byte[] byteKey= new byte[24];
        byte[] temp= keyStr.getBytes("UTF-8");

        if(byteKey.length > temp.length)
            System.arraycopy(temp,0,byteKey,0,temp.length);
        else
            System.arraycopy(temp,0,byteKey,0,byteKey.length);

        return byteKey;
    }

	/**
	 * Returns null on any failure, including a bad key, so callers must check for null.
	 */
	public static byte[] tripleDesEncrypt(byte[] src, String key){
        SecretKeySpec deskey;
        try {
            deskey = new SecretKeySpec(toDesKey(key),"DESede");
            javax.crypto.Cipher c1 = javax.crypto.Cipher.getInstance("DESede");
            c1.init(javax.crypto.Cipher.ENCRYPT_MODE, deskey);

            return c1.doFinal(src);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
	}

    public static String computeMac(String data){
        if (TextUtils.isEmpty(data)){
            return null;
        }

        // 左补零后取末8位，分别用两个固定密钥做DES加密并拼接结果
        data = HexUtil.padLeft(data, 8);
        data = data.substring(data.length() - 8, data.length());
        byte[] bytesData = data.getBytes();
        byte[] firstEncryptedByteArray= DesUtil.encrypt(bytesData,HexUtil.hexToBytes("0123456789ABCDEF"),bytesData.length);
        byte[] secondEncryptedByteArray= DesUtil.encrypt(bytesData,HexUtil.hexToBytes("FEDCBA9876543210"),bytesData.length);
        return HexUtil.bytesToHex(firstEncryptedByteArray)+ HexUtil.bytesToHex(secondEncryptedByteArray);
    }
}
