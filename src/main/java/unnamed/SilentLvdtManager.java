/*
 * Holds, in one process-wide instance, the activity waiting for a silent liveness result. attach
 * records the start time in LivenessManager and launches SilentLivenessActivity. Each attach
 * replaces the previously stored activity.
 */
package unnamed;

import android.content.Intent;

import cn.obdavio.sdk.wiiauth.base.BaseLvdtActivity;
import cn.obdavio.sdk.wiiauth.senseid.SilentLivenessActivity;

/**
 * 商汤静默活体：活体页面连上 SilentLvdtService 后由 attach 打开 SilentLivenessActivity，
 * 结果经 SilentLvdtService 的 AIDL 回调回到该页面。
 */
public final class SilentLvdtManager {

    private static final SilentLvdtManager INSTANCE = new SilentLvdtManager();

    /** 正在等待活体结果的页面，连接断开时清除 */
    public BaseLvdtActivity attachedActivity;

    private SilentLvdtManager() {
    }

    public static SilentLvdtManager getInstance() {
        return INSTANCE;
    }

    public static void attach(BaseLvdtActivity activity) {
        // The activity is stored before startActivity, so it is already set when the liveness
        // screen starts.
        INSTANCE.attachedActivity = activity;
        LivenessManager.lastStartTime = System.currentTimeMillis();
        activity.startActivity(new Intent(activity, SilentLivenessActivity.class));
    }
}
