/*
 * Builds a fresh CloudDataKey on each call from stored city preferences, the device IMEI, a new
 * sequence number and the current clock.
 */
package com.galnelin.hce.sdk.model;

import android.content.Context;
import android.text.TextUtils;

import com.galnelin.sdk.cardCos.model.CloudDataKey;
import com.tool.retain.SPrefUtil;
import com.tool.util.DateUtil;
import com.tool.util.DeviceUtil;
import com.tool.util.SeqGenerator;

/**
 * 取卡数据密钥的参数：刷卡城市（无则定位城市）、设备 IMEI、新流水号与当前日期时间
 */
public class CloudDataKeyParamInfo {

    public static CloudDataKey getCloudDataKeyObject(Context context) {
        SPrefUtil prefs = SPrefUtil.getInstance(context);
        String city = prefs.getValue("postCity", "");
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank postCity falls back to
        // locationCity; if that is empty too, citycode is set to "".
        if (TextUtils.isEmpty(city)) {
            city = prefs.getValue("locationCity", "");
        }
        CloudDataKey key = new CloudDataKey();
        key.setCitycode(city);
        key.setImei(DeviceUtil.getImei(context));
        key.setSeqno(SeqGenerator.generate(20, 0));
        key.setTxndate(DateUtil.format("yyyyMMdd"));
        key.setTxntime(DateUtil.format("HHmmss"));
        return key;
    }
}
