package com.lantevan.pgyersdk.u3007O;

import java.util.TimerTask;

/**
 * 定时上传待上传的记录
 */
public class u3007Ooo extends TimerTask {

    @Override
    public void run() {
        MsgProcessor.uploadPending();
    }
}
