/*
 * Keeps the SDK's runtime state in a lazily created singleton: the application Context, a weak
 * reference to the resumed Activity and a force-update flag. setContext registers lifecycle
 * callbacks that update the tracked Activity on resume and clear it on destroy. getContext prefers
 * that Activity over the application Context.
 */
package com.lantevan.pgyersdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * SDK 的运行状态：应用 Context、当前在前台的页面（弹强制更新对话框用）、是否处于强制更新
 */
public class SdkManager {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile SdkManager instance;

    private Context appContext;
    /**
     * Weak so a tracked Activity can still be collected after it finishes. It starts as an empty
     * reference, not null, so get() needs no null check.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private boolean forceUpdate;

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 记下应用 Context，并跟踪前台页面
     */
    public synchronized void setContext(Context context) {
        // Falls back to the given Context when that Context has no application Context.
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        // A repeated call with the same application Context returns here, so callbacks are
        // registered once per distinct application Context.
        if (app == appContext) {
            return;
        }
        appContext = app;
        // An Activity passed in is tracked at once, before any resume event.
        if (context instanceof Activity) {
            currentActivity = new WeakReference<>((Activity) context);
        }
        // Callbacks are registered only when the application Context is an Application.
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Clears the reference only when the destroyed Activity is the tracked one, so
                    // destroying a background page keeps the resumed one.
                    if (currentActivity.get() == activity) {
                        currentActivity = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    /**
     * 前台页面；没有时为应用 Context（未初始化时为 null）
     */
    public Context getContext() {
        // For example, after the tracked page is destroyed and no other page resumes, this returns
        // the application Context.
        Activity activity = currentActivity.get();
        return activity != null ? activity : appContext;
    }

    public Context getApplicationContext() {
        return appContext;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
