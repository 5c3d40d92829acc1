/*
 * Builds the request data the SDK sends. basePacket fills the time, device, OS and, when a context
 * is available, app fields. createEvent and createCrashEvent add the business data or the
 * exception details on top. getCheckVersionUrl adds the package name and version as query
 * parameters. handleObject routes an object to EventReporter according to its type.
 */
package com.lantevan.pgyersdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.lantevan.pgyersdk.core.SdkManager;
import com.lantevan.pgyersdk.event.BizData;
import com.lantevan.pgyersdk.event.EventPacket;
import com.lantevan.pgyersdk.report.EventReporter;

/**
 * 生成上报事件与版本检查地址
 */
public class RequestHelper {

    private static final String CHECK_VERSION_URL = "https://collecter.lantevan.com/apiv2/app/check";

    /**
     * 版本检查地址：带上本应用的包名与当前版本
     */
    public static String getCheckVersionUrl() {
        // Without a context or package info the parameters fall back: appKey and buildVersion
        // become "" and buildBuildVersion becomes "0".
        Context context = SdkManager.getInstance().getApplicationContext();
        PackageInfo info = packageInfo(context);
        // appendQueryParameter encodes each value, so version names with spaces or symbols remain
        // valid in the query.
        return Uri.parse(CHECK_VERSION_URL).buildUpon()
                .appendQueryParameter("appKey", context == null ? "" : context.getPackageName())
                .appendQueryParameter("buildVersion", info == null || info.versionName == null ? "" : info.versionName)
                .appendQueryParameter("buildBuildVersion", String.valueOf(info == null ? 0 : info.versionCode))
                .build().toString();
    }

    /**
     * 业务事件
     */
    public static EventPacket createEvent(int eventType, BizData bizData) {
        EventPacket packet = basePacket(eventType);
        packet.setBizData(bizData);
        return packet;
    }

    /**
     * 崩溃事件：异常类名、信息与堆栈
     */
    public static EventPacket createCrashEvent(Throwable throwable) {
        // A null throwable still yields a crash packet, carrying only the base fields.
        EventPacket packet = basePacket(EventPacket.TYPE_CRASH);
        if (throwable != null) {
            packet.setCrashName(throwable.getClass().getName());
            packet.setCrashMessage(throwable.getMessage());
            // The stack string includes the "Caused by" chain, so nested causes are reported too.
            packet.setCrashStack(Log.getStackTraceString(throwable));
        }
        return packet;
    }

    /**
     * 上报任意对象：事件包原样上报，异常按崩溃上报，其他对象忽略
     */
    public static void handleObject(Object obj) {
        // Packets are checked first and reported as they are. Throwables are converted to crash
        // packets. Anything else is only logged.
        if (obj instanceof EventPacket) {
            EventReporter.getInstance().report((EventPacket) obj);
        } else if (obj instanceof Throwable) {
            EventReporter.getInstance().report(createCrashEvent((Throwable) obj));
        } else {
            Logger.d("PGY_RequestHelper", "不支持上报的对象: " + obj.getClass().getName());
        }
    }

    private static EventPacket basePacket(int eventType) {
        EventPacket packet = new EventPacket();
        packet.setEventType(eventType);
        // The creation time uses the device clock, not server time.
        packet.setCreateTime(System.currentTimeMillis());
        packet.setDeviceModel(Build.MODEL);
        packet.setOsVersion(Build.VERSION.RELEASE);
        Context context = SdkManager.getInstance().getApplicationContext();
        // Before the SDK has a context the packet has no app id or version, but it is still
        // returned.
        if (context != null) {
            packet.setAppId(context.getPackageName());
            PackageInfo info = packageInfo(context);
            if (info != null) {
                packet.setAppVersion(info.versionName);
                packet.setAppVersionCode(info.versionCode);
            }
        }
        return packet;
    }

    /**
     * Returns null when there is no context or the package cannot be found, and every caller
     * handles that null with defaults.
     */
    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
