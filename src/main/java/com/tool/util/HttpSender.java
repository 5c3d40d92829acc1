package com.tool.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tool.sign.SignParamBuilder;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 云卡交易请求：报文按签名类型签名后以 {signcode, txninfo} 的 JSON POST 到 url，
 * 响应原文在主线程交给回调；网络失败回调 onFailure("001", …)。
 */
public class HttpSender {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    public HttpSender(Context context) {
        this.context = context;
    }

    /**
     * @param body     交易报文（JSON）
     * @param url      服务地址
     * @param header   附加的 Authorization 头，可为 null
     * @param signType 签名类型："1" RSA，"2" 交易签名
     * @param isUat    1 为测试机构（加请求头 uat: 1）
     */
    public void send(Context context, String body, String url, String header, String signType, int isUat,
                     final ResultCallback<String> callback) {
        if (TextUtils.isEmpty(url)) {
            MAIN.post(() -> callback.onFailure("001", "服务地址未配置"));
            return;
        }
        Map<String, String> signed = SignParamBuilder.buildSignParams(context, body, signType);
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, new Gson().toJson(signed)));
        if (!TextUtils.isEmpty(header)) {
            builder.header("Authorization", header);
        }
        if (isUat == 1) {
            builder.header("uat", "1");
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onFailure("001", String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text = response.body() == null ? null : response.body().string();
                final boolean ok = response.isSuccessful();
                MAIN.post(() -> {
                    if (ok) {
                        callback.onSuccess(text);
                    } else {
                        callback.onFailure("001", "HTTP " + response.code());
                    }
                });
            }
        });
    }
}
