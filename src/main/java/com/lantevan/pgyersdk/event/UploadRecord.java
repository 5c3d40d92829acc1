/*
 * Pairs one EventPacket with its send time. EventReporter wraps each packet in one, and
 * MsgProcessor stamps sendTime before it builds the upload packet.
 */
package com.lantevan.pgyersdk.event;

/**
 * 一条待上传的记录：事件包及上传时间（按服务器时钟校正）
 */
public class UploadRecord {

    private final EventPacket packet;
    /**
     * Stays 0 unless MsgProcessor sets it, which happens only when Mistiming.get() is not 0.
     */
    private long sendTime;

    public UploadRecord(EventPacket packet) {
        this.packet = packet;
    }

    public EventPacket getPacket() {
        return packet;
    }

    public long getSendTime() {
        return sendTime;
    }

    /**
     * 设置上传时间
     */
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
