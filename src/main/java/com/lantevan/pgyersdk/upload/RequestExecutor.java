/*
 * Runs HttpRequest objects one at a time on a single background thread. Each result or exception
 * is then posted to the main looper and handed to the request's own callback. Callers therefore
 * get onSuccess or onFailure on the UI thread, and requests finish in the order they were
 * submitted.
 */
package com.lantevan.pgyersdk.upload;

import android.os.Handler;
import android.os.Looper;

import com.lantevan.pgyersdk.network.RequestCallback;
import com.lantevan.pgyersdk.util.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程发出 SDK 的请求，结果回到主线程交给请求的回调
 */
public class RequestExecutor {

    private static final String TAG = "PGY_RequestExecutor";
    private static final RequestExecutor INSTANCE = new RequestExecutor();

    /**
     * One worker thread means requests never overlap and run in submission order. Daemon status
     * lets the process exit with work still queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "pgyer-request");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Bound to the main looper, so every callback runs on the UI thread regardless of who called
     * execute.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RequestExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(final HttpRequest request) {
        executor.execute(() -> {
            final RequestCallback callback = request.getCallback();
            try {
                final String result = request.execute();
                // With a null callback the response is read and then discarded.
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(result));
                }
            } catch (final Exception e) {
                Logger.d(TAG, "请求失败 " + request.getUrl() + " : " + e);
                if (callback != null) {
                    mainHandler.post(() -> callback.onFailure(e));
                }
            }
        });
    }
}
