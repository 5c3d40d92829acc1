/*
 * Subscribes to every source in array order without waiting for earlier ones to finish. Downstream
 * completes once all of them and the subscribe loop itself have finished, and it fails on the
 * first error. One CompositeDisposable collects every source's Disposable and is the Disposable
 * given downstream, so disposing downstream cancels all sources. A shared AtomicBoolean lets only
 * one terminal signal through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.CompositeDisposable;

public final class ConcatCompletable extends Completable {

    public final CompletableSource[] sources;

    public ConcatCompletable(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {

        final CompositeDisposable set = new CompositeDisposable();
        final AtomicBoolean once = new AtomicBoolean();

        // The count is sources.length + 1; the extra slot belongs to the loop and is released by
        // the onComplete call after it, so downstream cannot complete while sources are still
        // being subscribed. Example: with 2 sources that complete at once, the count goes 3, 2, 1,
        // and the loop's own onComplete brings it to 0. An empty array completes right away.
        ConcatObserver parent = new ConcatObserver(s, once, set, sources.length + 1);
        s.onSubscribe(set);

        for (CompletableSource c : sources) {
            // Stops subscribing once an earlier source has failed (onError disposes set) or
            // downstream has disposed.
            if (set.isDisposed()) {
                return;
            }

            if (c == null) {
                // A null element cancels the sources already running and signals a
                // NullPointerException. The loop's count slot is never released, so no completion
                // can follow.
                set.dispose();
                parent.onError(new NullPointerException("A completable source is null"));
                return;
            }

            c.subscribe(parent);
        }

        parent.onComplete();
    }

    /**
     * Extends AtomicInteger so the number of outstanding completions lives in the observer itself.
     */
    public static final class ConcatObserver extends AtomicInteger implements CompletableObserver {

        private static final long serialVersionUID = -8360547806504310570L;

        public final CompletableObserver actual;

        public final AtomicBoolean once;

        public final CompositeDisposable set;

        public ConcatObserver(CompletableObserver observer, AtomicBoolean once, CompositeDisposable set, int count) {
            this.actual = observer;
            this.once = once;
            this.set = set;
            // lazySet is enough here because the observer is not given to any source until after
            // construction.
            this.lazySet(count);
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                // Completion is sent only if no error has already claimed the single terminal
                // signal.
                if (once.compareAndSet(false, true)) {
                    actual.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // The first error disposes every other source and reaches downstream. Later errors go
            // to RxJavaPlugins, and completions that come after an error are dropped by once.
            set.dispose();
            if (once.compareAndSet(false, true)) {
                actual.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }
    }
}
