/*
 * Counts how many items an upstream source emits and, once it completes, emits that count as a
 * single Long followed by completion. Errors pass straight through, and no count is emitted for
 * them. Each subscription gets its own CountObserver, which sits between the source and the
 * downstream and also serves as the downstream's Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;

public final class ObservableCount<T> extends UpstreamObservable<T, Long> {

    public ObservableCount(ObservableSource<T> o) {
        super(o);
    }

    @Override
    public void subscribeActual(Observer<? super Long> t) {
        source.subscribe(new CountObserver(t));
    }

    public static final class CountObserver implements Observer<Object>, Disposable {
        public final Observer<? super Long> downstream;

        public Disposable upstream;

        public long count;

        public CountObserver(Observer<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            // Both dispose and isDisposed rely on onSubscribe having already set upstream.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second Disposable when upstream is already set, so the downstream
            // sees onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            // Items are not forwarded, only tallied, so an empty source yields 0 on completion.
            count++;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onNext(count);
            downstream.onComplete();
        }
    }
}
