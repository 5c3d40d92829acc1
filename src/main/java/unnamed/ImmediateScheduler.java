/*
 * RxJava scheduler that runs each immediate task on the calling thread before returning, with one
 * shared worker and one pre-disposed Disposable for every result. Delayed and periodic scheduling
 * throw UnsupportedOperationException on both the scheduler and its worker, so it fits only code
 * that schedules without a delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.annotations.NonNull;
import io.reactivex.Scheduler;
import io.reactivex.Scheduler.Worker;

/**
 * Scheduler that executes the tasks immediately on the current thread.
 */
public final class ImmediateScheduler extends Scheduler {
    /**
     * The singleton instance of this Scheduler.
     */
    public static final Scheduler INSTANCE = new ImmediateScheduler();

    /**
     * The same worker is returned from every createWorker call; it holds no state, so all callers
     * can share it.
     */
    public static final Worker WORKER = new ImmediateWorker();

    /**
     * Returned after each synchronous run: the task has already finished, so there is nothing left
     * to cancel and the handle reports itself disposed.
     */
    public static final Disposable DISPOSED;

    static {
        DISPOSED = Disposables.disposed();
        DISPOSED.dispose();
    }

    private ImmediateScheduler() {
        // empty constructor to prevent direct instantiation
    }

    @NonNull
    @Override
    public Worker createWorker() {
        return WORKER;
    }

    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run) {
        // The task completes before this method returns, so callers observe its effects
        // immediately.
        run.run();
        return DISPOSED;
    }

    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @NonNull
    @Override
    public Disposable schedulePeriodicallyDirect(@NonNull Runnable run, long delay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
    }

    public static final class ImmediateWorker extends Worker {

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run) {
            run.run();
            return DISPOSED;
        }

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
            throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
        }

        @NonNull
        @Override
        public Disposable schedulePeriodically(@NonNull Runnable run, long delay, long period, TimeUnit unit) {
            throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
        }

        /**
         * Does nothing, and isDisposed stays false: the worker is shared, so one caller disposing
         * it must not stop the others from scheduling.
         */
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return false;
        }
    }
}
