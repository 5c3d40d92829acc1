/*
 * Registers an ARouter SerializationService at "/base/json" that converts JSON text to objects and
 * back with fastjson. Each method logs its input at error level, then hands it to fastjson
 * unchanged, and init does nothing.
 */
package com.pellato.base.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

import unnamed.Logger;

@Route(path = "/base/json")
public class JsonServiceImpl implements SerializationService {
    private static final String TAG = "JsonServiceImpl";

    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        Logger.e(TAG, "json2Object: " + input);
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        Logger.e(TAG, "object2Json: " + instance);
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        Logger.e(TAG, "parseObject: " + input);
        return JSON.parseObject(input, clazz);
    }
}
