/*
 * Abstraction over where event delivery runs. createWorker yields a Poster bound to an EventBus,
 * and isCurrentThread reports whether the caller is already on that thread.
 */
package unnamed;

import android.os.Looper;

public interface Scheduler {
    Poster createWorker(EventBus eventBus);

    /**
     * Delivers through a HandlerPoster on the given Looper. It counts as the current thread only
     * when the caller's own Looper is this one.
     */
    class LooperScheduler implements Scheduler {
        private final Looper looper;

        public LooperScheduler(Looper looper) {
            this.looper = looper;
        }

        @Override
        public Poster createWorker(EventBus eventBus) {
            return new HandlerPoster(eventBus, looper, 10);
        }

        @Override
        public boolean isCurrentThread() {
            return looper == Looper.myLooper();
        }
    }

    boolean isCurrentThread();
}
