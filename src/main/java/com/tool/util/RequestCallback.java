package com.tool.util;

import android.content.Context;

/**
 * 云卡业务接口的回调（结果为解析后的响应对象）
 */
public abstract class RequestCallback<T> extends ResultCallback<T> {

    public RequestCallback(Context context) {
        super(context);
    }
}
