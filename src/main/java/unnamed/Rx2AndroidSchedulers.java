/*
 * Gives static access to Android schedulers. mainThread returns the main-Looper scheduler, routed
 * through RxAndroidPlugins so that an installed hook can replace it. from wraps any other Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Callable;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Android平台的所有的Scheduler
 */
public final class Rx2AndroidSchedulers {
    private Rx2AndroidSchedulers() {
        throw new AssertionError("No instances.");
    }

    /**
     * 主线程Scheduler
     */
    private static final Scheduler MAIN_THREAD = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            // The main-Looper scheduler lives in MainHolder, and this callable returns it as the
            // default value for the initialization hook.
            return MainHolder.DEFAULT;
        }
    });

    /**
     * 主线程Scheduler实现类
     */
    public static final class MainHolder {
        public static final Scheduler DEFAULT = AndroidSchedulers.from(Looper.getMainLooper());

        private MainHolder() {}
    }

    /**
     * 主线程Scheduler
     * @return 主线程Schedule
     */
    public static Scheduler mainThread() {
        // The plugin lookup runs on every call, so a handler set after class loading still
        // applies.
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
    }

    /**
     * 生成Scheduler
     * @param looper 目标线程的Looper
     * @return 运行在该Looper上的Scheduler
     */
    public static Scheduler from(Looper looper) {
        // A null looper fails here with a named message.
        Objects.requireNonNull(looper, "looper == null");
        return AndroidSchedulers.from(looper);
    }
}
