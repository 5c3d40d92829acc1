package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EmptyComponent;

public final class ObservableDelegate<T> extends UpstreamObservable<T, T> {
    public ObservableDelegate(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ObservableDelegate.DelegatingObserver<T>(observer));
    }

    public static final class DelegatingObserver<T> implements Observer<T>, Disposable {

        public Observer<? super T> downstream;

        public Disposable upstream;

        public DelegatingObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe by disposing the new Disposable and reporting
            // a protocol violation, so only the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // The real observer is read before the fields are cleared, so the terminal event still
            // reaches it while the references are released first.
            Observer<? super T> observer = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asObserver();
            observer.onError(t);
        }

        @Override
        public void onComplete() {
            Observer<? super T> observer = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asObserver();
            observer.onComplete();
        }

        @Override
        public void dispose() {
            // The real upstream is read before it is replaced, so disposal reaches the actual
            // subscription.
            Disposable u = upstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asObserver();
            u.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Once the stream has ended or been disposed, this asks EmptyComponent, which reports
            // itself disposed.
            return upstream.isDisposed();
        }
    }
}
