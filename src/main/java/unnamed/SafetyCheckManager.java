/*
 * Singleton that runs SafetyChecker.check on its own single daemon thread. It reports each result
 * to the listener that was set when start was called. Checks run one at a time in call order, and
 * without a listener the result is only logged.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 认证入口的全局风险检测（与活体前的 SafetyChecker 同一套检测）。只有一个 listener：
 * 每次 start 的结果交给开始时设置的 listener，在后台线程回调。
 */
public final class SafetyCheckManager {

    public Listener listener;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "wa-risk-check");
        t.setDaemon(true);
        return t;
    });

    private SafetyCheckManager() {
    }

    public interface Listener {
        void onPassed();

        void onFailed(String message);
    }

    public static final class Holder {
        private static final SafetyCheckManager INSTANCE = new SafetyCheckManager();

        public static SafetyCheckManager getInstance() {
            return INSTANCE;
        }
    }

    public void start() {
        // Captured at call time, so replacing listener afterwards does not redirect a check
        // already queued.
        final Listener target = listener;
        executor.execute(() -> {
            String error = SafetyChecker.check();
            Log2.logWithTag("zca", "safety check", error == null ? "passed" : error);
            if (target == null) {
                return;
            }
            if (error == null) {
                target.onPassed();
            } else {
                target.onFailed(error);
            }
        });
    }
}
