/*
 * Singleton that wraps a URL and a JSON packet into a POST HttpRequest and queues it on
 * RequestExecutor. The call returns at once, and the result arrives later through the callback on
 * the main thread.
 */
package com.lantevan.pgyersdk.upload;

import com.lantevan.pgyersdk.network.RequestCallback;

/**
 * 把数据包 POST 到收集服务器
 */
public class PacketUploader {

    private static final PacketUploader INSTANCE = new PacketUploader();

    public static PacketUploader getInstance() {
        return INSTANCE;
    }

    public void post(String url, String packet, RequestCallback callback) {
        RequestExecutor.getInstance().execute(new HttpRequest(url, packet, "POST", callback));
    }
}
