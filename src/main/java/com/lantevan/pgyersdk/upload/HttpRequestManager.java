/*
 * Handles the SDK's network work: version checks, crash and launch-event reporting, and
 * server-time sync. checkUpdate and checkVersion send a GET through RequestExecutor with a
 * callback adapter. On success, the adapter routes the body through dispatchVersionResponse into
 * parseVersionResponse. Parsing either hands a CheckSoftModel to the caller's callbacks or, when
 * none exists, shows a forced-update dialog or a system notification itself. The class is a lazy
 * singleton, and setCreateTime should run before the first reportAppStartTime so the launch
 * duration has a real baseline.
 */
package com.lantevan.pgyersdk.upload;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.lantevan.pgyersdk.IconHelper;
import com.lantevan.pgyersdk.callback.CheckoutCallBack;
import com.lantevan.pgyersdk.callback.CheckoutVersionCallBack;
import com.lantevan.pgyersdk.core.SdkManager;
import com.lantevan.pgyersdk.event.BizData;
import com.lantevan.pgyersdk.event.EventPacket;
import com.lantevan.pgyersdk.event.LaunchData;
import com.lantevan.pgyersdk.model.CheckSoftModel;
import com.lantevan.pgyersdk.network.RequestCallback;
import com.lantevan.pgyersdk.report.EventReporter;
import com.lantevan.pgyersdk.util.ForceUpdateDialog;
import com.lantevan.pgyersdk.util.Logger;
import com.lantevan.pgyersdk.util.PacketSerializer;
import com.lantevan.pgyersdk.util.RequestHelper;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestManager {
    public static final String TAG = "SDK_HttpRequest";
    /**
     * Volatile is what makes the double-checked locking in getInstance work: other threads never
     * see a reference to a partly constructed object.
     */
    public static volatile HttpRequestManager instance;

    /**
     * Set only once, to the end time passed to the first reportAppStartTime call.
     */
    public long startTime;

    /**
     * Baseline subtracted in reportAppStartTime; it stays 0 until setCreateTime runs, in which
     * case the reported duration equals endTime itself.
     */
    public long createTime;

    /**
     * 正则表达式
     */
    public String timeRegex = "([\\d.]+)\\s(\\d+)";

    /**
     * Lets reportAppStartTime send its launch event at most once per instance; the check-and-clear
     * is not synchronized.
     */
    public boolean firstStart = true;

    /**
     * Compiled once when the instance is built, so later changes to timeRegex do not affect
     * matching. It matches digits-and-dots, one whitespace character, then digits.
     */
    public Pattern timePattern = Pattern.compile(timeRegex);

    // 供回调类读取时间匹配规则
    public static Pattern getTimePattern(HttpRequestManager owner) {
        // Reads the owner's field directly, so a null owner throws NullPointerException.
        return owner.timePattern;
    }

    // 供回调类把版本信息交给解析方法
    public static void dispatchVersionResponse(HttpRequestManager owner, String responseString, Activity activity,
            CheckoutCallBack callback, CheckoutVersionCallBack callBackV2) {
        // Static bridge that lets the callback adapters in this package reach the private parser.
        owner.parseVersionResponse(responseString, activity, callback, callBackV2);
    }

    /**
     * 获取单实例实现
     *
     * @return 返回一个单例
     */
    public static HttpRequestManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the first test from each creating an instance.
        if (instance == null) {
            synchronized (HttpRequestManager.class) {
                if (instance == null) {
                    instance = new HttpRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取用于发送更新通知的对象
     */
    private NotificationManager getNotificationManager() {
        // Relies on the context currently held by SdkManager.
        return (NotificationManager) SdkManager.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Object getInstanceObject() {
        return instance;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * 解析版本信息
     */
    private void parseVersionResponse(String responseString, final Activity activity, CheckoutCallBack callback, CheckoutVersionCallBack callBackV2) {
        try {
            // A malformed body, or any required key that is missing or of the wrong type, throws
            // JSONException, which the catch below turns into failure callbacks.
            JSONObject json = new JSONObject(responseString);
            int codeThe = json.getInt("code");
            // Only code 0 counts as success; any other value is reported as no version available,
            // using the server's message.
            if (codeThe == 0) {

                //获取版本更新信息
                String data = json.getString("data");
                // Reading data with getString and parsing it again accepts it either as a nested
                // object or as a string holding JSON text.
                JSONObject dataObject = new JSONObject(data);

                //检查是否需要更新版本
                boolean needForceUpdate = dataObject.getBoolean("needForceUpdate");
                boolean buildHaveNewVersion = dataObject.getBoolean("buildHaveNewVersion");

                //检查新版本是否下载链接
                String downloadURL = dataObject.getString("downloadURL");

                //检查最新工程的产品说明
                String changelog = dataObject.getString("buildUpdateDescription");

                //获取版本名称
                String buildVersionNo = dataObject.getString("buildVersionNo");

                //获取短链接地址
                String buildShortcutUrl = dataObject.getString("buildShortcutUrl");

                //获取版本编码
                int buildBuildVersion = dataObject.getInt("buildBuildVersion");
                String descFI = dataObject.getString("forceUpdateVersion");
                String noFI = dataObject.getString("forceUpdateVersionNo");
                // All ten fields are required, so one missing field aborts before any callback or
                // UI step runs.
                String buildVs = dataObject.getString("buildVersion");

                // When either callback is present, the caller takes over completely: the SDK shows
                // no dialog or notification, and both callbacks receive the same model instance.
                if (callBackV2 != null || callback != null) {
                    CheckSoftModel checkSoftModel = new CheckSoftModel();
                    checkSoftModel.setNeedForceUpdate(needForceUpdate);
                    checkSoftModel.setBuildHaveNewVersion(buildHaveNewVersion);
                    checkSoftModel.setDownloadURL(downloadURL);
                    checkSoftModel.setBuildUpdateDescription(changelog);
                    checkSoftModel.setBuildVersionNo(buildVersionNo);
                    checkSoftModel.setBuildShortcutUrl(buildShortcutUrl);
                    checkSoftModel.setBuildBuildVersion(buildBuildVersion);
                    checkSoftModel.setForceUpdateVersion(descFI);
                    checkSoftModel.setForceUpdateVersionNo(noFI);
                    checkSoftModel.setBuildVersion(buildVs);
                    if (callBackV2 != null) {
                        callBackV2.onSuccess(checkSoftModel);
                    }
                    if (callback != null) {
                        callback.onNewVersionExist(checkSoftModel);
                    }
                } else {
                    // Without callbacks, a forced update takes priority: the dialog is shown and
                    // the force flag is recorded. Otherwise a notification appears only when
                    // buildHaveNewVersion is true, and nothing happens when both flags are false.
                    if (needForceUpdate) {
                        ForceUpdateDialog.getInstance().setShortcutUrl(buildShortcutUrl);
                        ForceUpdateDialog.getInstance().setDescription(changelog);
                        ForceUpdateDialog.getInstance().setVersionNo(buildVersionNo);
                        ForceUpdateDialog.getInstance().show(SdkManager.getInstance().getContext());
                        SdkManager.getInstance().setForceUpdate(needForceUpdate);
                    } else {
                        if (buildHaveNewVersion) {
                            // 通知栏
                            Intent resultIntent = new Intent(Intent.ACTION_VIEW);
                            resultIntent.setData(Uri.parse(buildShortcutUrl));
                            // Tapping opens buildShortcutUrl in any app that handles ACTION_VIEW.
                            // FLAG_IMMUTABLE exists from API 23, and newer Android versions
                            // require mutability to be stated, so older versions pass 0.
                            PendingIntent resultPendingIntent = PendingIntent.getActivity(SdkManager.getInstance().getContext(), 0, resultIntent,
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
                            // From API 26 a notification must belong to a channel, so that path
                            // goes through createNotification; older versions post directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                String channelId = "1";
                                String channelName = "channel_name";
                                int importance = NotificationManager.IMPORTANCE_HIGH;
                                createNotification(channelId, channelName, importance, resultPendingIntent, changelog);
                            } else {
                                Notification.Builder mBuilder = new Notification.Builder(SdkManager.getInstance().getContext());
                                mBuilder.setTicker("Sdk Ticker")
                                        .setContentTitle("版本更新")
                                        .setContentText(changelog)
                                        .setSmallIcon(android.R.mipmap.sym_def_app_icon)
                                        .setContentIntent(resultPendingIntent)
                                        .setLargeIcon(IconHelper.getAppIcon());
                                // Both paths use notification id 1, so a later update notice
                                // replaces an earlier one rather than stacking.
                                getNotificationManager().notify(1, mBuilder.getNotification());
                            }
                        }
                    }
                }
            } else {
                // If message is absent, getString throws here, and the catch reports the exception
                // text instead of the server message.
                if (callBackV2 != null) {
                    callBackV2.onFail(json.getString("message"));
                }
                if (callback != null) {
                    callback.onNonentityVersionExist(json.getString("message"));
                }
                String message = json.getString("message");
                "checkSoftwareUpdate request Faile message= ".concat(message);
            }
        } catch (JSONException e) {
            // With no callbacks at all, a parse failure produces no visible result.
            String message = "JSONException e=" + e.getMessage();
            if (callback != null) {
                callback.onNonentityVersionExist(e.getMessage());
            }
            if (callBackV2 != null) {
                callBackV2.onFail(e.getMessage());
            }
        }
    }

    /**
     * 创建通知
     *
     * @param channelId   渠道id
     * @param channelName 渠道name
     * @param importance  重要性程度
     */
    private void createNotification(String channelId, String channelName, int importance, PendingIntent resultPendingIntent, String changelog) {

        // Creating a channel whose id already exists is permitted, so this can run for every
        // notice.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager mnotificationManager = (NotificationManager) SdkManager.getInstance().getContext().getSystemService(
                Context.NOTIFICATION_SERVICE);
        mnotificationManager.createNotificationChannel(channel);
        Notification.Builder builder = new Notification.Builder(SdkManager.getInstance().getContext());

        builder.setTicker("Sdk Ticker")
                .setContentTitle("版本更新")
                .setContentText(changelog)
                .setSmallIcon(android.R.mipmap.sym_def_app_icon)
                .setAutoCancel(true)
                .setLargeIcon(IconHelper.getAppIcon())
                .setContentIntent(resultPendingIntent)
                .setChannelId(channelId);
        Notification notification = builder.build();
        mnotificationManager.notify(1, notification);
    }

    public void checkUpdate(Activity activity, CheckoutCallBack callback) {
        // The response is delivered to CheckoutCallBackAdapter, which passes it to
        // parseVersionResponse.
        String url = RequestHelper.getCheckVersionUrl();

        Logger.d(TAG, "start new versions network request =" + url);
        HttpRequest request = new HttpRequest(url, "GET", new CheckoutCallBackAdapter(this, activity, callback));
        RequestExecutor.getInstance().execute(request);
    }

    public void checkUpdate(Activity activity) {
        // A null callback leaves both callback slots empty, so the SDK handles the result with its
        // own dialog or notification.
        checkUpdate(activity, null);
    }

    /**
     * 检查版本更新
     */
    public void checkVersion(final Activity activity, final CheckoutVersionCallBack callback) {
        Logger.d(TAG, "checkSoftwareUpdate");
        String url = RequestHelper.getCheckVersionUrl();

        Logger.d(TAG, "start new versions network request =" + url);
        // Same request as checkUpdate, but VersionCheckCallback fills the second slot. A null
        // callback here likewise falls back to the SDK's own dialog or notification.
        HttpRequest request = new HttpRequest(url, "GET", new VersionCheckCallback(this, activity, callback));
        RequestExecutor.getInstance().execute(request);
    }

    public void sendObject(Object obj) {
        // Null objects are ignored; anything else is passed on to RequestHelper.
        if (obj != null) {
            RequestHelper.handleObject(obj);
        }
    }

    public void postRequest(String url, String packet, RequestCallback callback) {
        // The callback may be null, as reportError passes it.
        HttpRequest request = new HttpRequest(url, packet, "POST", callback);
        RequestExecutor.getInstance().execute(request);
    }

    /**
     * 错误上报
     */
    public void reportError(String packet, Throwable throwable) {
        try {
            // With no prepared packet, a crash event is built from the throwable and given to
            // EventReporter. Otherwise the packet is posted as-is through the singleton.
            if (packet == null) {
                EventPacket error = RequestHelper.createCrashEvent(throwable);
                Logger.d(TAG, "生成一条报错信息：" + PacketSerializer.toJson(error));
                EventReporter.getInstance().report(error);
            } else {
                Logger.d(TAG, "上报奔溃日志-->>：" + packet);
                getInstance().postRequest("https://collecter.sdk.example/", packet, null);
            }
        } catch (Exception e) {
            String message = "Exception=" + e.getMessage();
        }
    }

    public void reportException(Throwable throwable, RequestCallback callback) {
        try {
            EventPacket error = RequestHelper.createCrashEvent(throwable);
            String packet = PacketSerializer.toJson(error);
            Logger.d(TAG, "请求数据包-->" + packet);
            // CrashReportCallback receives both the caller's callback and the event that was sent.
            postRequest("https://collecter.sdk.example/", packet, new CrashReportCallback(this, callback, error));
        } catch (Exception e) {
            String message = "Exception=" + e.getMessage();
        }
    }

    /**
     * 获取服务器的时间结果
     */
    public void requestStatistics() {
        // The response text is parsed by ServerTimeCallback to compute the device-to-server clock
        // offset.
        HttpRequest request = new HttpRequest("http://collecter.sdk.example/", "GET", new ServerTimeCallback(this));
        RequestExecutor.getInstance().execute(request);
    }



    public void reportAppStartTime(long endTime) {
        if (firstStart) {
            firstStart = false;
            startTime = endTime;
            // Example: with createTime 1000 and endTime 3500, expendTime is 2500, which is stored
            // as a float in the launch data.
            long expendTime = endTime - createTime;
            String appStartTimeStr = "appStartExpendTime:" + expendTime;
            BizData launchData = new BizData();
            launchData.setBizId(1282);

            LaunchData appLaunch
                    = new LaunchData();
            appLaunch.setExpendTime(Float.valueOf(expendTime));

            launchData.setLaunchData(appLaunch);

            // The business data is wrapped in an event, and EventReporter takes care of delivery.
            EventPacket error = RequestHelper.createEvent(1280, launchData);
            EventReporter.getInstance().report(error);
        }
    }


    public void setCreateTime(long createTime) {
        // Changing this after the first reportAppStartTime has no effect on reporting, because
        // firstStart is already false.
        this.createTime = createTime;
    }
}
