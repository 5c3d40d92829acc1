/*
 * Takes a snapshot of the pending records when it is built. On success it removes exactly those
 * records from the shared list. On failure it asks MsgProcessor to save the pending list, which is
 * left untouched.
 */
package com.lantevan.pgyersdk.report;

import com.lantevan.pgyersdk.event.UploadRecord;
import com.lantevan.pgyersdk.network.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 新事件随待上传记录一起上传的结果：成功时去掉这些记录，失败时把它们存下
 */
public class RecordsUploadCallback implements RequestCallback {

    private final List<UploadRecord> sent;

    public RecordsUploadCallback() {
        List<UploadRecord> records = PendingRecords.getInstance().getToUpload();
        // Copying iterates the synchronized list, so it is locked to avoid a concurrent
        // modification while new records are added.
        synchronized (records) {
            sent = new ArrayList<>(records);
        }
    }

    @Override
    public void onSuccess(String result) {
        PendingRecords.getInstance().clear(sent);
    }

    @Override
    public void onFailure(Exception e) {
        MsgProcessor.savePending();
    }
}
