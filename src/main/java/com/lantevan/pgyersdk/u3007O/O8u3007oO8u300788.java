package com.lantevan.pgyersdk.u3007O;

import com.lantevan.pgyersdk.event.UploadRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 待上传记录：上传成功后清空，失败时留到下次一起上传
 */
public class O8u3007oO8u300788 {

    private static final O8u3007oO8u300788 INSTANCE = new O8u3007oO8u300788();

    private final List<UploadRecord> records = Collections.synchronizedList(new ArrayList<>());

    public static O8u3007oO8u300788 O8〇oO8〇88() {
        return INSTANCE;
    }

    /**
     * 本次要上传的记录（新记录加入其中）
     */
    public List<UploadRecord> 〇O8() {
        return records;
    }

    /**
     * 还没上传成功的记录
     */
    public List<UploadRecord> 〇Ooo() {
        return records;
    }

    /**
     * 上传成功：去掉已上传的记录
     */
    public void clear(List<UploadRecord> uploaded) {
        records.removeAll(uploaded);
    }
}
