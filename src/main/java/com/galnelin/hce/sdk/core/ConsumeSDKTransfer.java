/*
 * Links consume handling on the card side to the later upload through shared SPrefUtil values. The
 * static savePendingConsumeData stores data under one key, and the instance method
 * getPendingConsumeData reads it back. refreshCardState resets two cached flags, and getUserInfo
 * builds a UserInfo from stored login values.
 */
package com.galnelin.hce.sdk.core;

import android.content.Context;
import android.text.TextUtils;

import com.galnelin.hce.sdk.model.UserInfo;
import com.tool.retain.SPrefUtil;

/**
 * 刷卡消费与上送之间的交接：卡片处理完一笔消费后保存待上送数据（pending_consume：令牌与取数密钥参数的 JSON），
 * 补传时取出；卡数据变化后刷新卡状态。
 */
public class ConsumeSDKTransfer {

    private static final String KEY_PENDING = "pending_consume";

    /** 卡数据已更新：清除卡状态缓存，下次按新数据判断 */
    public static void refreshCardState(Context context) {
        SPrefUtil prefs = SPrefUtil.getInstance(context);
        prefs.setValue("cardState", "");
        // The flags are stored as strings, so consumeEnd holds the text true, not a boolean.
        prefs.setValue("consumeEnd", "true");
    }

    /** 保存一笔待上送的消费（由卡片处理消费后调用） */
    public static void savePendingConsumeData(Context context, String data) {
        // Null is saved as an empty string, so a read never returns null for data written here.
        SPrefUtil.getInstance(context).setValue(KEY_PENDING, data == null ? "" : data);
    }

    public String getPendingConsumeData(Context context) {
        // Returns an empty string when nothing is pending.
        return SPrefUtil.getInstance(context).getValue(KEY_PENDING, "");
    }

    /** 当前用户的云卡信息；未登录时为 null */
    public UserInfo getUserInfo(Context context) {
        SPrefUtil prefs = SPrefUtil.getInstance(context);
        String userId = prefs.getValue("user_id", "");
        // Only the user id decides whether a UserInfo is returned; the other values fall back to
        // empty strings when they are missing.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.setUserid(userId);
        info.setToken(prefs.getValue("cur_account_token", ""));
        info.setCloudCardno(prefs.getValue("cloudCardno", ""));
        info.setVcardno(prefs.getValue("vcardno", ""));
        info.setConsumeAmt(prefs.getValue("consumeAmt", ""));
        return info;
    }
}
