/*
 * Merges the Completables yielded by an Iterable, subscribing to each one as it is pulled, and
 * finishes only after all of them end. Every inner subscription goes into one
 * CompositeSubscription that is handed to the downstream first, so one unsubscribe cancels them
 * all. Errors, including those thrown by the iterator itself, are queued instead of forwarded. A
 * shared counter decides which caller sends the single terminal signal once it reaches zero.
 */
package unnamed;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import rx.Subscription;
import rx.Completable;
import rx.CompletableSubscriber;
import rx.subscriptions.CompositeSubscription;
import rx.internal.util.unsafe.MpscLinkedQueue;
import rx.internal.operators.CompletableOnSubscribeMerge;

public final class CompletableMergeDelayErrorIterable implements Completable.OnSubscribe {

    /**
     * Iterated once per subscription, since each call to call() asks it for a fresh iterator.
     */
    public final Iterable<? extends Completable> sources;

    public CompletableMergeDelayErrorIterable(Iterable<? extends Completable> sources) {
        this.sources = sources;
    }

    @Override
    public void call(final CompletableSubscriber subscriber) {
        final CompositeSubscription set = new CompositeSubscription();

        // Handed over before iteration starts, so the downstream can cancel while sources are
        // still being pulled.
        subscriber.onSubscribe(set);

        Iterator<? extends Completable> it;

        try {
            // A throwing or null iterator ends the subscription with that error at once, since no
            // source is running yet and there is nothing to wait for.
            it = sources.iterator();
        } catch (Throwable ex) {
            subscriber.onError(ex);
            return;
        }

        if (it == null) {
            subscriber.onError(new NullPointerException("The source iterator returned is null"));
            return;
        }

        // starts at 1 for the iteration itself, released once the iterator is exhausted
        final AtomicInteger wip = new AtomicInteger(1);

        // Multi-producer queue because sources may fail on different threads at once; it is only
        // read after a decrement takes wip to zero.
        final Queue<Throwable> error = new MpscLinkedQueue<>();

        for (; ; ) {
            // Checked before each hasNext, next and subscribe so a cancelled merge stops pulling
            // more sources.
            if (set.isUnsubscribed()) {
                return;
            }

            boolean b;

            try {
                // A failure here stops iteration but still releases the iteration's own count, so
                // sources already running can finish before this error is reported along with
                // theirs.
                b = it.hasNext();
            } catch (Throwable ex) {
                error.offer(ex);
                if (wip.decrementAndGet() == 0) {
                    if (error.isEmpty()) {
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(CompletableOnSubscribeMerge.collectErrors(error));
                    }
                }
                return;
            }

            if (!b) {
                if (wip.decrementAndGet() == 0) {
                    if (error.isEmpty()) {
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(CompletableOnSubscribeMerge.collectErrors(error));
                    }
                }
                return;
            }

            if (set.isUnsubscribed()) {
                return;
            }

            Completable c;

            try {
                c = it.next();
            } catch (Throwable ex) {
                error.offer(ex);
                if (wip.decrementAndGet() == 0) {
                    if (error.isEmpty()) {
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(CompletableOnSubscribeMerge.collectErrors(error));
                    }
                }
                return;
            }

            if (set.isUnsubscribed()) {
                return;
            }

            // A null element is recorded as an error and ends iteration the same way an exhausted
            // iterator would.
            if (c == null) {
                error.offer(new NullPointerException("A completable source is null"));
                if (wip.decrementAndGet() == 0) {
                    if (error.isEmpty()) {
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(CompletableOnSubscribeMerge.collectErrors(error));
                    }
                }
                return;
            }

            // Incremented before subscribing so a source that completes synchronously cannot drop
            // wip to zero early; with two sources still running, wip goes 1, 2, 3, back to 2 on
            // exhaustion, and the later of the two to finish takes it to 0 and signals.
            wip.getAndIncrement();

            c.subscribe(new CompletableSubscriber() {

                @Override
                public void onCompleted() {
                    tryComplete();
                }

                @Override
                public void onSubscribe(final Subscription d) {
                    set.add(d);
                }

                @Override
                public void onError(Throwable e) {
                    error.offer(e);
                    tryComplete();
                }

                public void tryComplete() {
                    // Only the caller that takes wip to zero emits, so one terminal signal is
                    // sent: onCompleted if nothing was queued, otherwise one error built from the
                    // queue by collectErrors.
                    if (wip.decrementAndGet() == 0) {
                        if (error.isEmpty()) {
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(CompletableOnSubscribeMerge.collectErrors(error));
                        }
                    }
                }
            });
        }
    }
}
