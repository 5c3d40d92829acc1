/*
 * Builds the request parameters for a transaction payload: a signature chosen by signType plus the
 * payload itself. Type "1" signs with RsaSigner and type "2" with TxnSigner.
 */
package com.tool.sign;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.tool.sign.txn.TxnSigner;

import java.util.HashMap;
import java.util.Map;

public class SignParamBuilder {
    private static TxnSigner txnSigner = new TxnSigner();
    private static RsaSigner rsaSigner = new RsaSigner();

    public static Map<String, String> buildSignParams(Context context, String payPacketString, String signType) {
        new GsonBuilder().disableHtmlEscaping().create();
        String payPacketStringTemp = payPacketString;
        // Any signType other than "1" or "2" leaves this empty, so the map still carries the
        // payload with an empty "signcode".
        String signCode = "";
        if ("1".equals(signType)) {
            if (rsaSigner == null) {
                rsaSigner = new RsaSigner();
            }
            signCode = rsaSigner.signTxn(context, payPacketStringTemp);
        }
        else if ("2".equals(signType)) {
            if (txnSigner == null) {
                txnSigner = new TxnSigner();
            }
            signCode = txnSigner.sign(payPacketStringTemp);
        }

        // Keys are the literal "signcode" and "txninfo"; the payload is stored unchanged.
        Map<String, String> map = new HashMap<>();
        map.put(String.format("signcode"), signCode);
        map.put(String.format("txninfo"), payPacketString);
        return map;
    }

    public static boolean isValidSignType(Context context, String retType, String payPacketString, String signType) {
        // The result depends only on signType: true for "1" or "2", false otherwise, including
        // null.
        boolean isValid = false;
        if ("1".equals(signType)) {
            if (rsaSigner == null) {
                rsaSigner = new RsaSigner();
            }
            isValid = true;
        }
        else if ("2".equals(signType)) {
            isValid = true;
        }
        return isValid;
    }

}
