/*
 * Application class whose startup work waits on the user's privacy consent.
 */
package com.alteria.yctwallet;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

import unnamed.BaseApplication;
import unnamed.PreferenceStore;

/**
 * 应用入口。Hilt_YctApplication 在 onCreate 中注入字段；用户已同意隐私政策时立即执行启动任务，
 * 否则等 PrivacyFragment 在用户同意后执行。
 */
@HiltAndroidApp
public class YctApplication extends Hilt_YctApplication {

    @Inject
    public PreferenceStore preferenceStore;

    @Inject
    public BaseApplication baseApplication;

    @Override
    public void onCreate() {
        // super.onCreate must run first, because the injected preferenceStore and baseApplication
        // stay null until then.
        super.onCreate();
        if (preferenceStore.isUserAgreePrivacy()) {
            baseApplication.onCreate();
        }
    }
}
