/*
 * Base class whose two result methods do nothing by default, so a subclass overrides only the ones
 * it needs; context is kept for subclasses to use.
 */
package com.brabetix.baseview.galnelin;

import android.content.Context;

/**
 * 云卡页面调用 GalnelinHceApi 的回调：onComplete 成功结果，onCode 失败（错误码与说明）
 */
public abstract class GalnelinHceCallBack<T> {

    protected final Context context;

    public GalnelinHceCallBack(Context context) {
        this.context = context;
    }

    public void onComplete(T data) {
    }

    public void onCode(String code, String message) {
    }
}
