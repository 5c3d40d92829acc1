/*
 * Sends events through MsgProcessor. Each report wraps the packet in an UploadRecord and hands it
 * to addAndUpload, which posts it together with the other records waiting to be uploaded.
 */
package com.lantevan.pgyersdk.report;

import com.lantevan.pgyersdk.event.EventPacket;
import com.lantevan.pgyersdk.event.UploadRecord;

/**
 * 事件上报：每条事件与尚未上传的事件一起发往收集服务器，失败时留待下次
 */
public class EventReporter {

    /**
     * Created eagerly when the class loads, so getInstance needs no lock.
     */
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(EventPacket packet) {
        // A null packet is dropped, and nothing is uploaded.
        if (packet == null) {
            return;
        }
        MsgProcessor.addAndUpload(new UploadRecord(packet));
    }
}
