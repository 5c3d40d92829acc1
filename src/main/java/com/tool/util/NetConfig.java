package com.tool.util;

import android.content.Context;
import android.text.TextUtils;

import com.tool.retain.ConfigUtil;
import com.tool.retain.SPrefUtil;

/**
 * SDK 的服务地址：getAppKey 云卡交易地址（HCE_URL），getServerUrl APDU 日志地址（nfclog_URL）。
 * 运行配置为空时取初始化时保存的值。
 */
public class NetConfig {

    public static String getAppKey(Context context) {
        if (!TextUtils.isEmpty(ConfigUtil.HCE_URL)) {
            return ConfigUtil.HCE_URL;
        }
        return SPrefUtil.getInstance(context).getValue("hce_url", "");
    }

    public static String getServerUrl(Context context) {
        if (!TextUtils.isEmpty(ConfigUtil.nfclog_URL)) {
            return ConfigUtil.nfclog_URL;
        }
        return SPrefUtil.getInstance(context).getValue("nfclog_url", "");
    }
}
