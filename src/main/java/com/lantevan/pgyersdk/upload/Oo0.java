package com.lantevan.pgyersdk.upload;

import com.lantevan.pgyersdk.network.RequestCallback;

/**
 * 把数据包 POST 到收集服务器
 */
public class Oo0 {

    private static final Oo0 INSTANCE = new Oo0();

    public static Oo0 〇Ooo() {
        return INSTANCE;
    }

    public void O8〇oO8〇88(String url, String packet, RequestCallback callback) {
        RequestExecutor.getInstance().execute(new HttpRequest(url, packet, "POST", callback));
    }
}
