/*
 * Holds one process-wide list of upload records that survives failed uploads until a successful
 * upload removes them. Both getters return the same synchronized list, so adding through either
 * one makes the record part of the next upload. clear removes only what a finished upload actually
 * sent.
 */
package com.lantevan.pgyersdk.report;

import com.lantevan.pgyersdk.event.UploadRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 待上传记录：上传成功后清空，失败时留到下次一起上传
 */
public class PendingRecords {

    private static final PendingRecords INSTANCE = new PendingRecords();

    /**
     * Single calls are locked by the wrapper, but copying or iterating the list needs synchronized
     * (records), as the snapshot code elsewhere does.
     */
    private final List<UploadRecord> records = Collections.synchronizedList(new ArrayList<>());

    public static PendingRecords getInstance() {
        return INSTANCE;
    }

    /**
     * 本次要上传的记录（新记录加入其中）
     */
    public List<UploadRecord> getToUpload() {
        return records;
    }

    /**
     * 还没上传成功的记录
     */
    public List<UploadRecord> getNotUploaded() {
        return records;
    }

    /**
     * 上传成功：去掉已上传的记录
     */
    public void clear(List<UploadRecord> uploaded) {
        // removeAll drops every element equal to one in the sent snapshot. Records added while the
        // request was running stay for the next upload.
        records.removeAll(uploaded);
    }
}
