package com.lantevan.pgyersdk.report;

/**
 * 定时上传待上传记录的结果：与新事件上传的处理相同，成功时去掉这些记录，失败时把它们存下
 */
public class TimedUploadCallback extends RecordsUploadCallback {
}
