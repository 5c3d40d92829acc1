/*
 * Subscribes to every Completable an iterable yields, all at once, and completes the subscriber
 * when all of them have completed, or fails it on the first error. A shared CompositeSubscription
 * collects each source's subscription; unsubscribing it stops the loop and cancels the sources
 * already started. The wip counter holds one slot for the iteration plus one per subscribed
 * source, and whichever decrement reaches zero sends onCompleted. Failures of the iterator, a null
 * source or any source all cancel the composite and use the once flag to decide who signals.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import rx.Subscription;
import rx.Completable;
import rx.plugins.RxJavaHooks;
import rx.CompletableSubscriber;
import rx.subscriptions.CompositeSubscription;

public final class CompletableMergeIterable implements Completable.OnSubscribe {
    public final Iterable<? extends Completable> sources;

    public CompletableMergeIterable(Iterable<? extends Completable> sources) {
        this.sources = sources;
    }

    @Override
    public void call(CompletableSubscriber subscriber) {
        CompositeSubscription cd = new CompositeSubscription();
        // The subscriber gets the composite before iterating, so cancelling it during the loop
        // stops further subscriptions.
        subscriber.onSubscribe(cd);

        Iterator<? extends Completable> it;

        try {
            it = sources.iterator();
        } catch (Throwable ex) {
            subscriber.onError(ex);
            return;
        }

        if (it == null) {
            subscriber.onError(new NullPointerException("The source iterator returned is null"));
            return;
        }

        // The initial 1 is the iteration's own slot. With two sources completing synchronously the
        // count goes 1, 2, 1, 2, 1, and exhausting the iterator takes it to 0.
        final AtomicInteger wip = new AtomicInteger(1);

        // Ensures exactly one terminal signal reaches the subscriber; later errors go to RxJavaHooks.I
        // instead.
        final AtomicBoolean once = new AtomicBoolean();

        // see if we have more sources and add them if allowed
        while (!cd.isUnsubscribed()) {
            boolean b;
            try {
                b = it.hasNext();
            } catch (Throwable ex) {
                cd.unsubscribe();
                if (once.compareAndSet(false, true)) {
                    subscriber.onError(ex);
                } else {
                    RxJavaHooks.onError(ex);
                }
                return;
            }
            if (!b) {
                // Exhaustion releases the iteration's slot; an empty iterable goes from 1 to 0 and
                // completes here at once.
                if (wip.decrementAndGet() == 0) {
                    if (once.compareAndSet(false, true)) {
                        subscriber.onCompleted();
                    }
                }
                break;
            }

            // Checked again after hasNext and after next, because a source may have failed or the
            // subscriber unsubscribed meanwhile.
            if (cd.isUnsubscribed()) {
                break;
            }
            Completable c;

            try {
                c = it.next();
            } catch (Throwable ex) {
                cd.unsubscribe();
                if (once.compareAndSet(false, true)) {
                    subscriber.onError(ex);
                } else {
                    RxJavaHooks.onError(ex);
                }
                return;
            }

            if (cd.isUnsubscribed()) {
                break;
            }

            // A null element fails the whole merge and cancels the sources already running.
            if (c == null) {
                cd.unsubscribe();
                NullPointerException npe = new NullPointerException("A completable source is null");
                if (once.compareAndSet(false, true)) {
                    subscriber.onError(npe);
                } else {
                    RxJavaHooks.onError(npe);
                }
                return;
            }

            // Incremented before subscribing, so a source completing synchronously cannot drive
            // the count to zero while more sources remain.
            wip.getAndIncrement();

            c.unsafeSubscribe(new CompletableSubscriber() {

                @Override
                public void onError(Throwable e) {
                    // One failing source cancels all the others through the shared composite.
                    cd.unsubscribe();
                    if (once.compareAndSet(false, true)) {
                        subscriber.onError(e);
                    } else {
                        RxJavaHooks.onError(e);
                    }
                }

                @Override
                public void onCompleted() {
                    if (wip.decrementAndGet() == 0) {
                        if (once.compareAndSet(false, true)) {
                            subscriber.onCompleted();
                        }
                    }
                }

                @Override
                public void onSubscribe(Subscription d) {
                    // Adding each source's subscription here lets one unsubscribe of the composite
                    // reach every running source.
                    cd.add(d);
                }
            });
        }
    }
}
