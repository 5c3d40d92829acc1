/*
 * Completable that subscribes to a CompletableSource through a WrappingObserver. The observer
 * passes itself downstream in place of the source's Disposable and forwards completion and errors
 * unchanged. Disposing the wrapper disposes the source's Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;

/**
 * Hides the upstream Disposable from the downstream observer by handing it
 * this wrapper instead.
 */
public final class WrappedObservable extends Completable {

    public final CompletableSource source;

    public WrappedObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new WrappingObserver(observer));
    }

    public static final class WrappingObserver implements CompletableObserver, Disposable {

        public final CompletableObserver downstream;

        public Disposable upstream;

        public WrappingObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Replacing upstream with DISPOSED makes later isDisposed calls report true, and sends
            // any repeated dispose to DISPOSED.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe when upstream is already set, so only the
            // first Disposable is kept and reported downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
