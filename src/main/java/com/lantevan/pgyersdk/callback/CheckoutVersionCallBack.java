/*
 * Receives the result of checkVersion: either the new version info or a failure message.
 */
package com.lantevan.pgyersdk.callback;

import com.lantevan.pgyersdk.model.CheckSoftModel;

/**
 * 检查版本（checkVersion）的结果
 */
public interface CheckoutVersionCallBack {

    void onSuccess(CheckSoftModel model);

    void onFail(String message);
}
