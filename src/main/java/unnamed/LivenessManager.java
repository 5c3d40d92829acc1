/*
 * Singleton holding the shared state of one liveness session: the callback that receives results,
 * the Builder for the next capture, failure counters and start time, and a worker thread plus a
 * main-thread handler. createBuilder must run before a capture so the Builder reflects the current
 * SdkConfig. notifyFailure closes the page and routes the code to whatever callback is set at that
 * moment.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.cloudwalk.libproject.Builder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 活体检测的全局状态：当前接收结果的 callback、启动云从活体的 Builder、
 * 失败次数与上次启动时间（BaseLvdtActivity 据此拒绝过多或过快的启动），以及处理结果的线程。
 */
public final class LivenessManager {

    /** 上次启动活体的时间（毫秒） */
    public static long lastStartTime;
    /** 活体失败的次数 */
    public static int retryCount;

    private static final LivenessManager INSTANCE = new LivenessManager();

    public LivenessCallback callback;
    public Builder builder;
    /**
     * One daemon thread runs queued work in submission order and does not keep the process alive.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "wa-liveness");
        t.setDaemon(true);
        return t;
    });
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** 最近一次活体结果码：-1 取到了活体数据，-2 没有取到 */
    public int resultCode;

    private LivenessManager() {
    }

    public static LivenessManager getInstance() {
        return INSTANCE;
    }

    /**
     * 按当前配置新建云从活体的 Builder：前置摄像头时动作数取配置值，否则不要求动作
     */
    public void createBuilder() {
        int facing = SdkConfig.useFrontCamera() ? 1 : 0;
        // Front camera: facing 1 and SdkConfig.getRetryCount() actions, e.g. 3 gives 3 actions;
        // back camera: facing 0 and no actions.
        builder = new Builder().facing(facing).actionCount(facing != 0 ? SdkConfig.getRetryCount() : 0);
    }

    /**
     * 活体失败：记一次失败，关闭活体页面，把错误码交给当前 callback
     */
    public void notifyFailure(Activity activity, int code) {
        retryCount++;
        resultCode = code;
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        LivenessCallback target = callback;
        if (target != null) {
            target.onError(code);
        }
    }
}
