/*
 * Receives the outcome of a file upload: the response text or the exception.
 */
package com.lantevan.pgyersdk.callback;

/**
 * 文件上传（UploadFileTask）的结果
 */
public interface RequestCallback {

    void onSuccess(String result);

    void onFailure(Exception e);
}
