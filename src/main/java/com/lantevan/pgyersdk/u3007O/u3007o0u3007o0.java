package com.lantevan.pgyersdk.u3007O;

import com.lantevan.pgyersdk.event.UploadRecord;
import com.lantevan.pgyersdk.network.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 新事件随待上传记录一起上传的结果：成功时去掉这些记录，失败时把它们存下
 */
public class u3007o0u3007o0 implements RequestCallback {

    private final List<UploadRecord> sent;

    public u3007o0u3007o0() {
        List<UploadRecord> records = O8u3007oO8u300788.O8〇oO8〇88().〇O8();
        synchronized (records) {
            sent = new ArrayList<>(records);
        }
    }

    @Override
    public void onSuccess(String result) {
        O8u3007oO8u300788.O8〇oO8〇88().clear(sent);
    }

    @Override
    public void onFailure(Exception e) {
        MsgProcessor.savePending();
    }
}
