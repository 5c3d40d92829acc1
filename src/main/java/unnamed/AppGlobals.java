package unnamed;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * app 全局信息
 */
public final class AppGlobals {
    /**
     * 全局App Context
     */
    public static Context appContext;
    /**
     * app 名称
     */
    public static String appName;

    /**
     * 局部广播管理器
     */
    public static LocalBroadcastManager localBroadcastManager;
}
