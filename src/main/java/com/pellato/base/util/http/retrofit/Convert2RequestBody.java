/*
 * OkHttp request body that turns a NoBase64BasePostEntity into a signed parameter map and sends it
 * as JSON. The constructor does all the work once: dealParam reads the method's ApiServiceName and
 * the entity's fields by reflection, keeping sessionId and token out of the map, then signs the
 * map. The map is serialized to content, content gets its own signature, and the token plus the
 * map's sign become the status code. The getters expose these values to whoever builds the
 * request, while writeTo serializes the map again with fastjson.
 */
package com.pellato.base.util.http.retrofit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pellato.base.bean.base.NoBase64BasePostEntity;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

import unnamed.JsonUtil;
import unnamed.SignUtil2;
import unnamed.CodeUtil;
import unnamed.AppContextHolder;
import unnamed.UserManager;
import unnamed.ReflectUtil;

public class Convert2RequestBody extends RequestBody {

    private final String statuscode;
    private final Map<String, Object> param;

    private String content;

    private BufferedSink bufferedSink;

    private String codesign;
    /**
     * Stays null unless the entity has a non-null sessionId field.
     */
    private String sessionId = null;
    /**
     * Empty unless the entity has a non-null token field; calStatusCode reads it.
     */
    private String token = "";
    private Annotation[] mMethodAnnotations;
    private String mApiName;

    public Convert2RequestBody(NoBase64BasePostEntity entity, Annotation[] annotations) {
        mMethodAnnotations = annotations;
        // dealParam must run first, because it sets token and mApiName, which calStatusCode and
        // writeTo read.
        param = dealParam(entity);

        content = enParam(param);

        codesign = calCodesign(content);

        statuscode = calStatusCode(param);
    }

    /**
     * 计算签名
     */
    private String calCodesign(String content) {
        return SignUtil2.generate(content);
    }

    /**
     * 由 token 和 sign 计算状态码
     */
    private String calStatusCode(Map<String, Object> param) {
        // If dealParam failed before the sign entry was added, get returns null and this throws
        // NullPointerException inside the constructor.
        return CodeUtil.encode(token + param.get("sign").toString(), "utf-8");
    }

    /**
     * 处理param, 处理sign, service
     */
    private Map<String, Object> dealParam(NoBase64BasePostEntity value) {

        // When several ApiServiceName annotations are present, the loop below keeps the first one
        // it finds.
        mApiName = null;


        for (Annotation annotation : mMethodAnnotations) {
            if (annotation.annotationType().equals(ApiServiceName.class)) {
                mApiName = ((ApiServiceName) annotation).value();
                break;
            }
        }


        Map<String, Object> returnStr = new HashMap<>();

        try {
            /*收集字段*/
            Field[] fields = ReflectUtil.getAllFields(value.getClass());

            for (int i = 0; i < fields.length; i++) {
                Annotation annotation;
                Field field = fields[i];

                // Lets private fields of the entity and its superclasses be read.
                field.setAccessible(true);
                // A PostParam value renames the key; an empty value falls back to the field name.
                annotation = field.getAnnotation(PostParam.class);
                if (annotation != null) {
                    String name = ((PostParam) annotation).value();

                    // Null fields are skipped, so they appear neither in the body nor in the
                    // signature input.
                    if (field.get(value) != null) {
                        Object value1 = field.get(value);

                        if ("sessionId".equals(name)) {
                            // For example, a session value abc becomes "SESSION=abc;" and is never
                            // placed in the map.
                            sessionId = "SESSION=" + value1.toString() + ";";
                        } else if ("token".equals(name)) {
                            token = value1.toString();
                        } else if (!TextUtils.isEmpty(name)) {
                            returnStr.put(name, value1);
                        } else {
                            returnStr.put(field.getName(), value1);
                        }

                    }
                } else {
                    // Unannotated fields are keyed by their Java field name.
                    String name = field.getName();
                    if (field.get(value) != null) {
                        Object value1 = field.get(value);
                        if ("sessionId".equals(name)) {
                            sessionId = "SESSION=" + value1.toString() + ";";
                        } else if ("token".equals(name)) {
                            token = value1.toString();
                        } else if (!TextUtils.isEmpty(name)) {
                            returnStr.put(name, value1);
                        } else {
                            returnStr.put(field.getName(), value1);
                        }

                    }
                }

            }


            // A non-empty service field on the entity wins; the annotation name is used only when
            // that field is missing or empty.
            if (returnStr.get("service") == null || TextUtils.isEmpty(returnStr.get("service").toString())) {
                if (!TextUtils.isEmpty(mApiName)) {
                    returnStr.put("service", mApiName);
                }
            }

            // Drops any sign field taken from the entity, so it is not part of the input to
            // generateSign.
            returnStr.remove("sign");
            returnStr.put("sign", SignUtil2.generateSign(returnStr, "YOUR_SIGN_KEY"));

        } catch (Exception e) {
            // A reflection failure is swallowed and the map built so far is returned, possibly
            // without a sign entry.
            e.printStackTrace();
        }

        return returnStr;
    }

    /**
     * 打包参数
     */
    private String enParam(Map<String, Object> param) {
        // This serialization feeds only codesign; the body is produced separately in writeTo.
        return JsonUtil.toJson(param);
    }

    @Override
    public MediaType contentType() {
        return MEDIA_TYPE;
    }

    public String getCodesign() {
        return codesign;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStatusCode() {
        return statuscode;
    }

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * contentLength is not overridden, so OkHttp treats the length as unknown (-1). The body is
     * fastjson's rendering of param, while codesign was computed over JsonUtil's rendering of the
     * same map.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Buffer buffer = sink.buffer();
        try {
            buffer.writeUtf8(JSON.toJSON(param).toString());

            // 保存验签时间
            if ("yctpay.qrcode.sys.time".equals(mApiName)) {
                UserManager.Companion.getInstance(AppContextHolder.getContext()).saveSysTime(System.currentTimeMillis());
            }

        } catch (Exception e) {
            // A write failure is only printed, so the request can go out with an empty or partial
            // body.
            e.printStackTrace();
        }

    }
}
