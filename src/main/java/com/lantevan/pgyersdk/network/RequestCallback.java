/*
 * Reports one network request's outcome: the response text on success, or the exception on
 * failure.
 */
package com.lantevan.pgyersdk.network;

/**
 * 一次网络请求的结果：成功时为响应内容，失败时为异常
 */
public interface RequestCallback {

    void onSuccess(String result);

    void onFailure(Exception e);
}
