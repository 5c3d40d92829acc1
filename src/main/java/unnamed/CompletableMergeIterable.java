package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes to each source as the iterator yields it. Completes once every source has completed;
 * the first error wins and cancels the rest.
 */
public final class CompletableMergeIterable implements d04.j0 {
    public final Iterable<? extends d04> sources;

    public CompletableMergeIterable(Iterable<? extends d04> sources) {
        this.sources = sources;
    }

    @Override
    public void call(f04 subscriber) {
        nd4 cd = new nd4();
        subscriber.onSubscribe(cd);

        Iterator<? extends d04> it;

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

        // Starts at 1 to stand for the iteration itself, so completion cannot fire while sources
        // are still being pulled. With two sources: 1, 2, 3; two completions bring it to 1, and
        // the end of the iterator brings it to 0.
        final AtomicInteger wip = new AtomicInteger(1);

        // Ensures exactly one terminal signal reaches the subscriber; later errors go to rc4.I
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
                    rc4.I(ex);
                }
                return;
            }
            if (!b) {
                if (wip.decrementAndGet() == 0) {
                    if (once.compareAndSet(false, true)) {
                        subscriber.onCompleted();
                    }
                }
                break;
            }

            // Checked again after each iterator call, because a source that has already failed may
            // have cancelled everything.
            if (cd.isUnsubscribed()) {
                break;
            }
            d04 c;

            try {
                c = it.next();
            } catch (Throwable ex) {
                cd.unsubscribe();
                if (once.compareAndSet(false, true)) {
                    subscriber.onError(ex);
                } else {
                    rc4.I(ex);
                }
                return;
            }

            if (cd.isUnsubscribed()) {
                break;
            }

            if (c == null) {
                cd.unsubscribe();
                NullPointerException npe = new NullPointerException("A completable source is null");
                if (once.compareAndSet(false, true)) {
                    subscriber.onError(npe);
                } else {
                    rc4.I(npe);
                }
                return;
            }

            // Incremented before subscribing, so a source that completes synchronously cannot drop
            // the count to zero early.
            wip.getAndIncrement();

            c.F0(new f04() {

                @Override
                public void onError(Throwable e) {
                    cd.unsubscribe();
                    if (once.compareAndSet(false, true)) {
                        subscriber.onError(e);
                    } else {
                        rc4.I(e);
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
                public void onSubscribe(p04 d) {
                    cd.a(d);
                }
            });
        }
    }
}
