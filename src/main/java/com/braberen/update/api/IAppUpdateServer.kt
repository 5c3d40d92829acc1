/*
 * Defines the in-app update operations that callers use without depending on the implementing
 * class.
 */
package com.braberen.update.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * 应用内更新服务（实现：unnamed.AppUpdateServer，经 ServiceLocator 取得）
 */
interface IAppUpdateServer {

    /**
     * 启动时初始化版本检查（AppUpdateTask）
     */
    fun init(context: Context)

    /**
     * 检查新版本，有更新时弹出升级对话框（首页启动时调用）
     */
    fun update(activity: AppCompatActivity)

    /**
     * 手动检查更新，已是最新版本时提示
     */
    fun manualUpdate(activity: AppCompatActivity)

    /**
     * 首页启动时调用（MainActivity.initData）：检查新版本，有更新时弹出升级对话框
     */
    fun diffAccountLogin(activity: AppCompatActivity) {
        // The default just delegates to update, so an implementer gets the same check-and-prompt
        // behaviour unless it overrides this method.
        update(activity)
    }

    /**
     * 关闭升级对话框
     */
    fun release()
}
