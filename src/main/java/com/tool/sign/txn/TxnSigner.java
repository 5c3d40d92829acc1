package com.tool.sign.txn;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 交易报文签名（signType "2"）：报文 UTF-8 字节的 SHA-256 摘要，大写十六进制。
 */
public class TxnSigner {

    public String sign(String txnInfo) {
        if (txnInfo == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(txnInfo.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
