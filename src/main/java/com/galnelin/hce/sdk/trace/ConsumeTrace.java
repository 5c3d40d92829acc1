package com.galnelin.hce.sdk.trace;

import android.content.Context;

import com.tool.retain.SPrefUtil;
import com.tool.util.DateUtil;

/**
 * 调试模式下记录刷卡消费的状态与上送时间（SDK 配置里的 trace_state / trace_uploaded）
 */
public class ConsumeTrace {

    public void recordState(Context context, String state) {
        SPrefUtil prefs = SPrefUtil.getInstance(context);
        prefs.setValue("trace_state", state);
        prefs.setValue("trace_state_time", DateUtil.format("yyyyMMddHHmmss"));
    }

    public static void onUploaded(Context context) {
        SPrefUtil.getInstance(context).setValue("trace_uploaded", DateUtil.format("yyyyMMddHHmmss"));
    }
}
