/*
 * Base for asynchronous results: every hook is an empty default, so a subclass overrides only what
 * it needs.
 */
package com.galnelin.hce.sdk.galnelin;

import android.content.Context;

/**
 * SDK 异步操作的回调：onComplete 成功结果，onCode 失败（错误码与说明）。
 * 刷卡过程中的 onCmd / onError / onSuccess / onUpdate 默认不处理。
 */
public abstract class HceSdkCallback<T> {

    protected final Context context;

    public HceSdkCallback(Context context) {
        this.context = context;
    }

    /**
     * Leaves context null, so code using this constructor must not rely on it.
     */
    public HceSdkCallback() {
        this(null);
    }

    public void onComplete(T data) {
    }

    public void onCode(String code, String message) {
    }

    public void onCmd(String command, String response) {
    }

    /**
     * Forwards to onCode, so overriding onCode alone also catches swipe errors.
     */
    public void onError(String code, String error) {
        onCode(code, error);
    }

    public void onSuccess(String code) {
    }

    public void onUpdate(String code, String message) {
    }
}
