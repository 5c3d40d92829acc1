package com.lantevan.pgyersdk.callback;

import com.lantevan.pgyersdk.model.CheckSoftModel;

/**
 * 检查更新（checkUpdate）的结果
 */
public interface CheckoutCallBack {

    /**
     * 服务端返回了版本信息
     */
    void onNewVersionExist(CheckSoftModel model);

    /**
     * 服务端返回错误，或返回内容无法解析
     */
    void onNonentityVersionExist(String message);

    /**
     * 请求失败
     */
    void onFail(String message);
}
