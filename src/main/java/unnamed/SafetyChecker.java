/*
 * Singleton that runs environment checks on its own single daemon thread. init only verifies that
 * an application Context exists and reports to initListener. start runs check and reports to
 * callback. check tests, in order, for a Context, thread interruption and the opt-out setting, and
 * only then asks VirtualEnvChecker about cloned apps and virtual paths. Both entry points capture
 * their listener when called, so reassigning it later does not affect queued work.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 运行环境安全检测：应用是否被多开、是否运行在多开（虚拟）环境中（VirtualEnvChecker）。
 * 接入方配置 notSafetyCheck 时不做检测。检测在后台线程进行，结果经 callback / initListener 交回，
 * 调用方自行切回主线程。
 */
public final class SafetyChecker {

    /** 检测器启动失败：没有可用的 Context（SDK 未初始化） */
    static final String INIT_FAIL_NO_CONTEXT = "安全检测启动失败(0x17)";
    /** 检测器启动失败：检测线程被中断 */
    static final String INIT_FAIL_INTERRUPTED = "安全检测启动失败(0x18)";

    public SafetyCallback callback;
    public InitListener initListener;

    /**
     * One worker thread, so init and start tasks run one at a time in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "wa-safety-check");
        t.setDaemon(true);
        return t;
    });

    private SafetyChecker() {
    }

    public interface SafetyCallback {
        void onCheckReady();

        void onCheckFailed(String message);
    }

    public interface InitListener {
        void onInitSuccess();

        void onInitFailure(String message);
    }

    public static final class Holder {
        private static final SafetyChecker INSTANCE = new SafetyChecker();

        public static SafetyChecker getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 只启动检测器，结果交给 initListener
     */
    public void init() {
        final InitListener listener = initListener;
        executor.execute(() -> {
            String error = contextOrNull() == null ? INIT_FAIL_NO_CONTEXT : null;
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onInitSuccess();
            } else {
                listener.onInitFailure(error);
            }
        });
    }

    /**
     * 启动检测器并检测运行环境，结果交给 callback
     */
    public void start() {
        final SafetyCallback target = callback;
        executor.execute(() -> {
            String error = check();
            if (target == null) {
                return;
            }
            if (error == null) {
                target.onCheckReady();
            } else {
                target.onCheckFailed(error);
            }
        });
    }

    /**
     * @return null 表示通过，否则为失败说明
     */
    static String check() {
        Context context = contextOrNull();
        if (context == null) {
            return INIT_FAIL_NO_CONTEXT;
        }
        // Tested before the opt-out, so an interrupted worker reports failure even when checking
        // is disabled.
        if (Thread.currentThread().isInterrupted()) {
            return INIT_FAIL_INTERRUPTED;
        }
        // Checked after the Context test, so a missing Context still fails even when checks are
        // disabled.
        if (SdkConfig.isNotSafetyCheck()) {
            return null;
        }
        try {
            // The cloned-app check runs first. An exception from it skips the virtual-path check.
            VirtualEnvChecker.checkCloned(context);
            VirtualEnvChecker.getInstance().checkVirtualPath(context);
        } catch (Exception e) {
            // VirtualEnvChecker 以 CardException(110, 说明) 报告不安全的环境
            return e.getMessage() != null ? e.getMessage() : "不安全的环境";
        }
        return null;
    }

    private static Context contextOrNull() {
        // Fills the shared AppGlobals.appContext from AppContextHolder the first time it is
        // needed, so later calls reuse it. If the holder has none either, null is returned and the
        // lookup is retried on the next call.
        if (AppGlobals.appContext == null) {
            AppGlobals.appContext = AppContextHolder.getContext();
        }
        return AppGlobals.appContext;
    }
}
