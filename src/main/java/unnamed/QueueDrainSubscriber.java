/*
 * Base for Reactive Streams subscribers that serialize emissions through the wip counter inherited
 * from PaddedCounters and a queue. A caller that moves wip from 0 to 1 owns the right to emit and
 * may call accept directly. Other callers enqueue and increment wip instead. Whichever caller
 * raised wip from 0 drains the queue through QueueDrainHelper.drainMaxLoop, which reads the
 * cancelled, done and error fields exposed here.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.QueueDrainHelper;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.util.QueueDrain;
import org.reactivestreams.Subscriber;

/**
 * @param <T> the element type of the upstream
 * @param <U> the element type of the queue
 * @param <V> the element type of the downstream
 */
public abstract class QueueDrainSubscriber<T, U, V> extends PaddedCounters implements Subscriber<T>, QueueDrain<U, V> {
    public final Subscriber<? super V> downstream;
    public final SimplePlainQueue<U> queue;

    public volatile boolean cancelled;

    public volatile boolean done;

    public Throwable error;

    public QueueDrainSubscriber(Subscriber<? super V> actual, SimplePlainQueue<U> queue) {
        this.downstream = actual;
        this.queue = queue;
    }

    @Override
    public final Throwable error() {
        return error;
    }

    /**
     * Returns true only for the caller that raised wip from 0, making it the sole drainer.
     */
    @Override
    public final boolean enter() {
        return wip.getAndIncrement() == 0;
    }

    @Override
    public final boolean cancelled() {
        return cancelled;
    }

    @Override
    public final boolean done() {
        return done;
    }

    /**
     * Adds delta and returns the new count. Drain loops pass the negative of the work they
     * handled, and a result of 0 means nothing new arrived; for example, wip at 1 followed by
     * leave(-1) gives 0.
     */
    @Override
    public final int leave(int delta) {
        return wip.addAndGet(delta);
    }

    /**
     * The plain get before compareAndSet skips the atomic write when another thread already holds
     * wip.
     */
    public final boolean tryEnter() {
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    public final void drainOrOffer(U v, boolean delayError, Disposable dispose) {
        final Subscriber<? super V> s = downstream;
        final SimplePlainQueue<U> q = queue;

        // Fast path: with no other thread active, emit v directly. A nonzero result from leave(-1)
        // means others queued items in the meantime, so control falls through to drain them. Slow
        // path: enqueue, then only the caller whose enter raised wip from 0 goes on to drain.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            accept(s, v);
            if (leave(-1) == 0) {
                return;
            }
        } else {
            q.offer(v);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainMaxLoop(q, s, delayError, dispose, this);
    }

    /**
     * The default emits nothing and returns false. Subclasses override it to push v to s.
     */
    @Override
    public boolean accept(Subscriber<? super V> s, U v) {
        return false;
    }

    public final void tryDrainOrOffer(U v, boolean delayError, Disposable dispose) {
        final Subscriber<? super V> s = downstream;
        final SimplePlainQueue<U> q = queue;

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // Unlike drainOrOffer, items already waiting go first. v is queued behind them to keep
            // order, and the drain then emits them all while this caller still holds wip.
            if (q.isEmpty()) {
                accept(s, v);
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                q.offer(v);
            }
        } else {
            q.offer(v);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainMaxLoop(q, s, delayError, dispose, this);
    }
}
