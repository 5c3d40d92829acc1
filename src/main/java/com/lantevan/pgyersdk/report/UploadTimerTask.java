/*
 * TimerTask that asks MsgProcessor to upload the pending records on each run.
 */
package com.lantevan.pgyersdk.report;

import java.util.TimerTask;

/**
 * 定时上传待上传的记录
 */
public class UploadTimerTask extends TimerTask {

    @Override
    public void run() {
        MsgProcessor.uploadPending();
    }
}
