/*
 * Performs one blocking HTTP call. getUrl optionally moves the request onto another scheme, host
 * and port, read from a system property. execute opens the connection, sends the packet as a UTF-8
 * JSON body when one is present, turns any status outside 2xx into an IOException, and returns the
 * body decoded as UTF-8. Because it blocks, it is meant to run off the main thread, as
 * RequestExecutor does.
 */
package com.lantevan.pgyersdk.upload;

import android.net.Uri;
import android.text.TextUtils;

import com.lantevan.pgyersdk.network.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * SDK 的一次 HTTP 请求（GET，或带 JSON 数据包的 POST）。
 *
 * 设置项（Java 系统属性，发请求时读取）：pgyer.collector.base —— 设了时，请求地址的协议与主机
 * （含端口）换成它，例如 http://127.0.0.1:8080，路径与参数不变。
 */
public class HttpRequest {

    public static final String PROP_COLLECTOR_BASE = "pgyer.collector.base";

    /**
     * Milliseconds, so 15 seconds, applied separately to connecting and to reading.
     */
    private static final int TIMEOUT = 15000;

    private final String url;
    /**
     * Null means no request body is written; the two-argument constructor uses this for GET-style
     * calls.
     */
    private final String packet;
    private final String method;
    private final RequestCallback callback;

    public HttpRequest(String url, String method, RequestCallback callback) {
        this(url, null, method, callback);
    }

    public HttpRequest(String url, String packet, String method, RequestCallback callback) {
        this.url = url;
        this.packet = packet;
        this.method = method;
        this.callback = callback;
    }

    public RequestCallback getCallback() {
        return callback;
    }

    /**
     * 实际请求的地址（按设置换过主机）
     */
    public String getUrl() {
        // The property is read on every call, so changing it affects later requests, including the
        // URL shown in the error message.
        String base = System.getProperty(PROP_COLLECTOR_BASE);
        if (TextUtils.isEmpty(base)) {
            return url;
        }
        Uri original = Uri.parse(url);
        // Only the path and query are kept; any fragment of the original URL is dropped. A missing
        // path becomes "/".
        String path = original.getEncodedPath() == null ? "/" : original.getEncodedPath();
        String query = original.getEncodedQuery();
        // Only one trailing slash is stripped. For example, base "B/" with path "/p" and query
        // "q=1" gives "B/p?q=1".
        String host = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        return host + path + (query == null ? "" : "?" + query);
    }

    /**
     * 发出请求，返回响应内容；HTTP 状态不是 2xx 时抛出 IOException
     */
    public String execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(getUrl()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod(method);
            connection.setUseCaches(false);
            // Without a packet the connection is never switched to output mode, so no body is
            // sent.
            if (packet != null) {
                byte[] body = packet.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The length is the UTF-8 byte count, not the character count. For example, two
                // Chinese characters are 6 bytes, so the body must be encoded before the length is
                // set.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // Reading the status code is what actually sends the request and waits for the reply.
            // Timeouts surface here as exceptions.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + getUrl());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success, on error status and on exceptions, releasing the connection in
            // every case.
            connection.disconnect();
        }
    }
}
