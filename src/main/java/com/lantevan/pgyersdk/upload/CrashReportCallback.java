/*
 * Wraps the caller's callback for a crash upload. Success is passed straight through. On failure
 * the crash packet is first added to the shared pending list and saved, so it is sent with the
 * next batch, and only then does the caller hear of the failure. The caller's callback may be
 * null.
 */
package com.lantevan.pgyersdk.upload;

import com.lantevan.pgyersdk.event.EventPacket;
import com.lantevan.pgyersdk.event.UploadRecord;
import com.lantevan.pgyersdk.network.RequestCallback;
import com.lantevan.pgyersdk.report.MsgProcessor;
import com.lantevan.pgyersdk.report.PendingRecords;

/**
 * 崩溃上报的结果：失败时把这条崩溃记入待上传记录并存下，下次随其他记录一起上传；结果再交给调用方
 */
public class CrashReportCallback implements RequestCallback {

    private final HttpRequestManager owner;
    private final RequestCallback callback;
    private final EventPacket error;

    public CrashReportCallback(HttpRequestManager owner, RequestCallback callback, EventPacket error) {
        this.owner = owner;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void onSuccess(String result) {
        // A null caller callback simply means nobody is told; the crash was already sent.
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The packet is added before savePending, so the saved state already contains this crash.
        PendingRecords.getInstance().getNotUploaded().add(new UploadRecord(error));
        MsgProcessor.savePending();
        if (callback != null) {
            callback.onFailure(e);
        }
    }
}
