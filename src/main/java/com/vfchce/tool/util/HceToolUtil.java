package com.vfchce.tool.util;

import android.content.Context;

import com.galnelin.hce.sdk.core.ConsumeSDKTransfer;
import com.galnelin.sdk.cardCos.model.SocketMACInfo;
import com.tool.retain.SPrefUtil;
import com.tool.util.DeviceUtil;
import com.tool.util.LogUtil;

/**
 * SDK 与卡片之间的工具：初始化卡片、设备号、消费上送完成后的清理、联机 MAC 的回应
 */
public class HceToolUtil {

    private static final String TAG = "HceToolUtil";

    public static void init(Context context) {
        VCardManager.init(context);
    }

    public static String getDeviceId(Context context) {
        return DeviceUtil.getDeviceId(context);
    }

    /** 消费数据已上送：清除待上送记录 */
    public static void onConsumeUploaded(Context context, String userId) {
        ConsumeSDKTransfer.savePendingConsumeData(context, "");
        SPrefUtil.getInstance(context).setValue("consumeAmt", "");
    }

    /** 后台算好的联机 MAC（空串表示失败）；记下供卡片取用 */
    public static void sendSocketResponse(Context context, SocketMACInfo macInfo, String response) {
        LogUtil.d(TAG, "socket response for " + (macInfo == null ? "" : macInfo.getCardNo()) + ": " + response);
        SPrefUtil.getInstance(context).setValue("socketMacResponse", response == null ? "" : response);
    }
}
