package com.lantevan.pgyersdk.Oo0;

import com.lantevan.pgyersdk.event.EventPacket;

/**
 * 一条待上传的记录：事件包及上传时间（按服务器时钟校正）
 */
public class u3007o0u3007o0 {

    private final EventPacket packet;
    private long sendTime;

    public u3007o0u3007o0(EventPacket packet) {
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
    public void 〇o〇0O〇0O(long sendTime) {
        this.sendTime = sendTime;
    }
}
