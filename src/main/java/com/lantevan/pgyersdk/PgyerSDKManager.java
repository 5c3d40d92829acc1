/*
 * Starts the SDK and checks versions. Init.start stores the Context; on the first call only, it
 * then records a start time, requests statistics, starts the upload timer, installs a crash
 * handler and reports the startup time. The crash handler reports the error and saves unsent
 * records before handing on to any handler installed earlier. Version checks go straight to
 * HttpRequestManager.
 */
package com.lantevan.pgyersdk;

import android.app.Activity;
import android.content.Context;

import com.lantevan.pgyersdk.callback.CheckoutVersionCallBack;
import com.lantevan.pgyersdk.core.SdkManager;
import com.lantevan.pgyersdk.report.MsgProcessor;
import com.lantevan.pgyersdk.upload.HttpRequestManager;

/**
 * SDK 入口：初始化（同步服务器时钟、定时上传事件、上报崩溃与启动）与版本检查
 */
public class PgyerSDKManager {

    /**
     * Set once, under the class lock, so the one-time steps in start run only on the first call.
     */
    private static boolean started;

    /**
     * 检查新版本，结果交给 callback
     */
    public static void checkVersionUpdate(Activity activity, CheckoutVersionCallBack callback) {
        HttpRequestManager.getInstance().checkVersion(activity, callback);
    }

    /**
     * 初始化：PgyerSDKManager.Init().setContext(context).start()
     */
    public static class Init {

        private Context context;

        public Init setContext(Context context) {
            this.context = context;
            return this;
        }

        public void start() {
            if (context == null) {
                throw new IllegalArgumentException("PgyerSDKManager.Init 需要 setContext");
            }
            // Runs before the started check, so each later start call still passes its Context to
            // SdkManager.
            SdkManager.getInstance().setContext(context);
            synchronized (PgyerSDKManager.class) {
                if (started) {
                    return;
                }
                started = true;
            }
            HttpRequestManager.getInstance().setCreateTime(System.currentTimeMillis());
            HttpRequestManager.getInstance().requestStatistics();
            MsgProcessor.startUploadTimer();
            // Captured before it is replaced, so crashes still reach the handler installed
            // earlier.
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                HttpRequestManager.getInstance().reportError(null, throwable);
                // Writes records not yet uploaded to preferences before the earlier handler, if
                // any, is called.
                MsgProcessor.savePending();
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            });
            // 上报应用启动（自 setCreateTime 起的耗时）
            HttpRequestManager.getInstance().reportAppStartTime(System.currentTimeMillis());
        }
    }
}
