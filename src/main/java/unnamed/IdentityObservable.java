/*
 * Passes only the terminal signals of a source to a downstream observer. subscribeActual wraps the
 * downstream in an IdentityObserver. That observer also acts as the downstream's Disposable and
 * forwards dispose and isDisposed to the upstream one.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Drops every item and only forwards completion and errors.
 *
 * @param <T> the value type
 */
public final class IdentityObservable<T> extends UpstreamObservable<T, T> {
    public IdentityObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> o) {
        source.subscribe(new IdentityObservable.IdentityObserver<T>(o));
    }


    public static final class IdentityObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        /**
         * Set in onSubscribe. dispose and isDisposed read it, so they need onSubscribe to have run
         * first.
         */
        public Disposable upstream;

        public IdentityObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(T t) {
        }


        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            // Passing itself rather than d downstream keeps the wrapper between the two ends, so
            // disposal still goes through it.
            downstream.onSubscribe(this);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }
}
