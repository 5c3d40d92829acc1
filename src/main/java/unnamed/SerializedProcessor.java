/*
 * Wraps a processor so that its onSubscribe, onNext, onError and onComplete may be called from
 * different threads while the wrapped processor sees one call at a time. The caller that sets
 * emitting delivers directly. Callers arriving meanwhile store their signal in a queue, and the
 * emitting caller replays that queue in drainLoop. done is set once by the first terminal signal,
 * and later signals are then dropped, or reported globally if they are errors.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import io.reactivex.annotations.Nullable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.internal.util.NotificationLite;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

/**
 * {@link FlowableProcessor} implementation that enforces the Rx serialization contract
 * for its onXXX methods.
 *
 * @param <T> the input and output value type
 */
public final class SerializedProcessor<T> extends FlowableProcessor<T> {
    public final FlowableProcessor<T> actual;
    public boolean emitting;
    /**
     * Created lazily with four slots per link; it holds signals wrapped as notifications until the
     * emitting thread drains them.
     */
    public AppendOnlyLinkedArrayList<Object> queue;
    /**
     * Volatile so that the checks before each lock can exit early without synchronising.
     */
    public volatile boolean done;

    public SerializedProcessor(FlowableProcessor<T> actual) {
        this.actual = actual;
    }

    @Override
    public boolean hasSubscribers() {
        return actual.hasSubscribers();
    }

    @Nullable
    @Override
    public Throwable getThrowable() {
        return actual.getThrowable();
    }

    @Override
    public boolean hasComplete() {
        return actual.hasComplete();
    }

    @Override
    public boolean hasThrowable() {
        return actual.hasThrowable();
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        actual.subscribe(s);
    }

    @Override
    public void onSubscribe(Subscription s) {
        // A subscription that arrives after termination is cancelled at once.
        if (done) {
            s.cancel();
        } else {
            boolean cancel;
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else {
                    // Another thread is delivering, so the subscription is queued and handed on
                    // during that thread's drain.
                    if (emitting) {
                        cancel = false;
                        AppendOnlyLinkedArrayList<Object> localQueue = queue;
                        if (localQueue == null) {
                            localQueue = new AppendOnlyLinkedArrayList<>(4);
                            queue = localQueue;
                        }
                        localQueue.add(NotificationLite.subscription(s));
                        return;
                    }
                    emitting = true;
                    cancel = false;
                }
            }
            if (cancel) {
                s.cancel();
            } else {
                // Signals queued while this one was delivered are replayed before emitting is
                // released.
                actual.onSubscribe(s);
                drainLoop();
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> localQueue = queue;
                if (localQueue == null) {
                    localQueue = new AppendOnlyLinkedArrayList<>(4);
                    queue = localQueue;
                }
                localQueue.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock so that other callers can queue at the same time instead of
        // blocking.
        actual.onNext(t);

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Errors after termination cannot reach the subscriber, so they go to the global
            // RxJava error handler.
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    AppendOnlyLinkedArrayList<Object> localQueue = queue;
                    if (localQueue == null) {
                        localQueue = new AppendOnlyLinkedArrayList<>(4);
                        queue = localQueue;
                    }
                    // Stored in the first slot instead of being appended, so the drain reaches the
                    // error ahead of values queued earlier.
                    localQueue.setFirst(NotificationLite.error(t));
                    return;
                }
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        // No drain follows a terminal signal, because done already makes every later signal return
        // early.
        actual.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> localQueue = queue;
                if (localQueue == null) {
                    localQueue = new AppendOnlyLinkedArrayList<>(4);
                    queue = localQueue;
                }
                localQueue.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        actual.onComplete();
    }

    public void drainLoop() {
        // Each pass takes the whole queue under the lock and replays it outside. emitting is
        // cleared only when the queue is empty under the lock, so a concurrent producer either
        // queues before that point or finds emitting false and delivers the signal itself.
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> localQueue;
            synchronized (this) {
                localQueue = queue;
                if (localQueue == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            localQueue.accept(actual);
        }
    }
}
