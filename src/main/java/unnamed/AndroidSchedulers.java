package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 的 Android 主线程调度器：任务投递到主线程 Looper 执行。
 */
public final class AndroidSchedulers {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            MAIN_HANDLER.post(command);
        }
    });

    private AndroidSchedulers() {
    }

    /**
     * 主线程调度器
     */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }

    public static Scheduler a() {
        return MAIN_THREAD;
    }
}
