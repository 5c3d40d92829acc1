/*
 * Exposes static string-in, JSON-out entry points to a SmartCard singleton. OpenChannel
 * hex-decodes its argument before passing it to execute, TransmitApdu passes its data unchanged,
 * and each CardResult is serialised with Gson. CloseChannel ignores its argument.
 */
package com.jalmetro.yct_lt_sim_sdk.yctltsdk;

import com.google.gson.Gson;
import com.jalmetro.yct_lt_sim_sdk.core.oma.CardResult;
import com.jalmetro.yct_lt_sim_sdk.core.oma.SmartCard;

import unnamed.HexDecoder;

public class YctLtSdk {

    public static String OpenChannel(String aids) {
        String aid = HexDecoder.decode(aids);
        CardResult result = SmartCard.getInstance().execute(aid);
        return new Gson().toJson(result);
    }

    public static void CloseChannel(String aids) {
        SmartCard.getInstance().closeChannel();
    }

    public static String TransmitApdu(String data) {
        CardResult result = SmartCard.getInstance().execute(data);
        return new Gson().toJson(result);
    }
}
