/*
 * Runs scheduled work on the thread that schedules it instead of on a pool. Direct scheduling runs
 * a task at once, or first sleeps the caller for the delay. A worker keeps a priority queue
 * ordered by due time, then by insertion number. The first thread to enqueue drains that queue,
 * and tasks scheduled from inside a running task are queued and run after it returns rather than
 * recursing. Delayed worker tasks are wrapped so the draining thread sleeps until they are due.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.annotations.NonNull;
import io.reactivex.Scheduler;

/**
 * Executes {@link Runnable}s on the current thread in an serialized fashion.
 */
public final class TrampolineScheduler extends Scheduler {
    /**
     * Holds no state of its own; each queue lives in a worker.
     */
    private static final TrampolineScheduler instance = new TrampolineScheduler();

    /**
     * @return the singleton TrampolineScheduler instance
     */
    public static TrampolineScheduler getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public Disposable scheduleDirect(@NonNull Runnable run) {
        // Runs synchronously after the plugin hook, so the returned disposable has nothing left to
        // cancel.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    @NonNull
    public Disposable scheduleDirect(@NonNull Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay. On interrupt the flag is restored,
            // the error goes to RxJavaPlugins.onError, and run is skipped.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }
        return EmptyDisposable.INSTANCE;
    }

    @NonNull
    @Override
    public Scheduler.Worker createWorker() {
        return new TrampolineWorker();
    }

    /**
     * Makes the draining thread wait until execTime. Disposal is checked before and after the
     * wait, so a worker disposed during the sleep never runs the task.
     */
    public static final class SleepingRunnable implements Runnable {
        private final Runnable delegate;
        private final TrampolineWorker worker;
        private final long execTime;

        public SleepingRunnable(Runnable delegate, TrampolineWorker worker, long execTime) {
            this.delegate = delegate;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!worker.disposed) {

                // Remaining wait by the worker clock; for example, execTime 1500 and now 1200 give
                // a 300 ms sleep, and zero or less runs at once.
                long timeLeft = execTime - worker.now(TimeUnit.MILLISECONDS);

                if (timeLeft > 0) {
                    try {
                        Thread.sleep(timeLeft);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }

                if (!worker.disposed) {
                    delegate.run();
                }
            }
        }
    }

    /**
     * Queue entry; count breaks ties between equal execTime values, so those tasks run in the
     * order they were scheduled.
     */
    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable run;
        public final long execTime;
        public final int count;
        /**
         * Set by DisposeTask and checked at poll time, so an entry cancelled while being removed
         * is still skipped.
         */
        public volatile boolean disposed;

        public TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            int timeCompare = ObjectHelper.compare(execTime, o.execTime);
            if (timeCompare == 0) {
                return ObjectHelper.compare(count, o.count);
            }
            return timeCompare;
        }
    }

    public static final class TrampolineWorker extends Scheduler.Worker implements Disposable {
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>();

        /**
         * Counts drain requests; only the caller that moves it up from 0 drains the queue.
         */
        private final AtomicInteger wip = new AtomicInteger();

        /**
         * Source of the per-entry sequence numbers used as tie-breakers.
         */
        public final AtomicInteger counter = new AtomicInteger();

        public volatile boolean disposed;

        @Override
        @NonNull
        public Disposable schedule(@NonNull Runnable action) {
            return enqueue(action, now(TimeUnit.MILLISECONDS));
        }

        @Override
        @NonNull
        public Disposable schedule(@NonNull Runnable action, long delayTime, @NonNull TimeUnit unit) {
            // The due time is absolute, in worker-clock milliseconds; toMillis rounds
            // sub-millisecond delays down to zero.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);

            return enqueue(new SleepingRunnable(action, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * Trace: task A enqueues with wip going 0 to 1 and drains. Inside A, scheduling B moves
         * wip from 1 to 2 and returns a cancel handle without running B. After A, B is polled and
         * run. An empty poll then gives missed = 2 - 1 = 1, so the loop polls again, finds
         * nothing, and missed = 1 - 1 = 0 ends the drain.
         */
        public Disposable enqueue(Runnable action, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedRunnable = new TimedRunnable(action, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            if (wip.getAndIncrement() == 0) {
                int missed = 1;

                for (; ; ) {
                    if (disposed) {
                        // Disposal during a drain drops every queued entry, including those never
                        // run.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();

                    if (polled == null) {
                        missed = wip.addAndGet(-missed);

                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.run.run();
                    }
                }
            }

            // Reached only while another drain is active on this worker, so the entry can still be
            // cancelled. The draining caller gets EmptyDisposable instead, since its own entry has
            // already been polled.
            return Disposables.fromRunnable(new DisposeTask(timedRunnable));
        }

        /**
         * Cancels one entry: the flag is set first so a concurrent poll skips it, then the entry
         * is removed from the queue.
         */
        public final class DisposeTask implements Runnable {
            public final TimedRunnable timedRunnable;

            public DisposeTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }
}
