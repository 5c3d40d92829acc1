/*
 * Estimates how far the device clock is from the server clock, using a time-check response body.
 * It takes the first "decimal integer" match, converts the two numbers to milliseconds and stores
 * local minus server time in SdkConfig. Differences under the configured threshold are zeroed;
 * failures are only logged.
 */
package com.lantevan.pgyersdk.upload;

import android.text.TextUtils;

import com.lantevan.pgyersdk.SdkConfig;
import com.lantevan.pgyersdk.network.RequestCallback;
import com.lantevan.pgyersdk.util.Logger;
import com.lantevan.pgyersdk.util.StringUtils;

import java.util.regex.Matcher;

public class ServerTimeCallback implements RequestCallback {
    private final HttpRequestManager owner;

    public ServerTimeCallback(HttpRequestManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        // Local time is read before parsing, so the parsing work does not widen the measured gap.
        long localTime = System.currentTimeMillis();
        String str = "result===" + result;
        String lastStr = null;
        // find() takes the first match anywhere in the body, and group() returns the whole match,
        // both numbers included.
        Matcher matcher = HttpRequestManager.getTimePattern(owner).matcher(result);
        if (matcher.find()){
            lastStr = matcher.group();
        }

        if (!TextUtils.isEmpty(lastStr)){
            Logger.info("时间--->>"+lastStr.length());
            // The pattern's \s also matches tabs or newlines; this check keeps only a single plain
            // space, so split(" ") gives exactly two parts.
            if (lastStr.contains(" ") && (StringUtils.countOf(lastStr, " ") == 1)) {
                // 按 "小数 整数" 的格式解析服务器时间，两部分相加为秒数
                String[] strings = lastStr.split(" ");

                String lastStr2 = strings[1];
                Logger.i("lastStr===22===", lastStr2);
                String String3 = strings[0];
                if (StringUtils.toDouble(String3) != null && StringUtils.toLong(lastStr2) != null) {
                    double ms =  Double.valueOf(String3);
                    long second =  Long.valueOf(lastStr2);
                    Logger.d(HttpRequestManager.TAG, "ms===" + ms + "second===" + second);
                    // Example: "0.25 100" gives (0.25 + 100) * 1000 = 100250 milliseconds, floored
                    // to a long.
                    long serverTime = (long) Math.floor((ms+second)*1000);
                    Logger.d(HttpRequestManager.TAG, "ServerTime===" + serverTime);
                    long mistiming = localTime - serverTime;
                    Logger.d(HttpRequestManager.TAG, "Mistiming===" + mistiming);

                    // With a threshold T, a gap such as -40 with |-40| < T is stored as 0, so
                    // small differences count as no offset.
                    if (Math.abs(mistiming) < SdkConfig.mistimingThreshold) {
                        mistiming = 0;
                    }

                    SdkConfig.setMistiming(mistiming);
                }
            }


        }
    }

    @Override
    public void onFailure(Exception e) {
        Logger.d(HttpRequestManager.TAG, "show delog fail");
    }
}
