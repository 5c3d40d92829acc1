/*
 * Static entry that returns HceSdkApiUtil's instance typed only as the HceSdkApi interface.
 */
package com.galnelin.hce.sdk.galnelin;

import android.content.Context;

import com.galnelin.hce.sdk.card.HceSdkApiUtil;

/**
 * 取 HCE 云卡 SDK 接口的入口（进程内一个实例）
 */
public class HceSdkFactory {

    public static HceSdkApi getInstance(Context context) {
        return HceSdkApiUtil.getInstance(context);
    }
}
