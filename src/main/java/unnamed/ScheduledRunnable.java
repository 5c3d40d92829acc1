/*
 * Runs a task repeatedly on an ExecutorService: each call() runs the task once, then submits
 * itself again and keeps the new Future in interruptFuture. dispose() swaps both future slots to
 * the FINISHED sentinel and cancels what they held. A later setFuture or resubmission that finds
 * FINISHED cancels its Future immediately, which ends the cycle. A task that throws also ends it,
 * because the resubmit is skipped and the error goes to RxJavaPlugins.onError.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.Functions;

public final class ScheduledRunnable implements Callable<Void>, Disposable {

    public final Runnable task;
    public final ExecutorService executor;


    public ScheduledRunnable(Runnable runnable, ExecutorService executor) {
        this.task = runnable;
        this.future = new AtomicReference<>();
        this.interruptFuture = new AtomicReference<>();
        this.executor = executor;
    }


    /**
     * Future supplied from outside through setFuture; isDisposed reads only this slot.
     */
    public final AtomicReference<Future<?>> future;
    /**
     * Future of the most recent self-resubmission from call().
     */
    public final AtomicReference<Future<?>> interruptFuture;

    /**
     * Thread currently inside call(), otherwise null; cancels made from that thread pass false, so
     * the task never interrupts its own thread.
     */
    public Thread runner;

    @SuppressWarnings("FutureReturnValueIgnored")
    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();
            // Resubmits this callable, which keeps the task repeating until dispose.
            setInterruptFuture(executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            // Cleared on failure too, and no resubmit happens, so a throwing task stops the cycle.
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    public void setFuture(Future<?> f) {
        for (; ; ) {
            Future<?> current = future.get();

            // After dispose, a late future is cancelled instead of stored.
            if (current == FINISHED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            // Loops again if another thread changed the slot between get and compareAndSet.
            if (future.compareAndSet(current, f)) {
                return;
            }
        }
    }

    public void setInterruptFuture(Future<?> f) {
        for (; ; ) {
            Future<?> current = interruptFuture.get();

            if (current == FINISHED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (interruptFuture.compareAndSet(current, f)) {
                return;
            }
        }

    }

    @Override
    public void dispose() {
        AtomicReference<Future<?>> f = future;
        Future<?> finished = FINISHED;
        // getAndSet ensures only one dispose call sees and cancels each stored future.
        Future<?> result = f.getAndSet(finished);
        if (result != null && result != finished) {
            result.cancel(runner != Thread.currentThread());
        }
        f = interruptFuture;
        result = f.getAndSet(finished);
        if (result != null && result != finished) {
            result.cancel(runner != Thread.currentThread());
        }

    }

    @Override
    public boolean isDisposed() {
        return future.get() == FINISHED;
    }

    /**
     * Sentinel compared by identity; it is never run.
     */
    public static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);


}
