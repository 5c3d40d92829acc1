package com.tool.util;

import android.content.Context;

/**
 * 请求结果回调：成功给出结果，失败给出错误码与说明。默认不做处理，调用方按需覆盖。
 */
public abstract class ResultCallback<T> {

    protected final Context context;

    public ResultCallback(Context context) {
        this.context = context;
    }

    public void onSuccess(T result) {
    }

    /** 失败：默认转给 onError */
    public void onFailure(String code, String message) {
        onError(code, message);
    }

    public void onError(String code, String message) {
    }
}
