package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.SingleSource;

/**
 * Subscribes to a single-value source and relays its value or error to a {@link Subscriber}
 * as a one-element sequence.
 *
 * @param <T> the value type
 */
public final class SingleToObservable<T> extends Flowable<T> {

    public final SingleSource<? extends T> source;

    public SingleToObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    @CheckReturnAnnotation
    public static <T> SingleObserver<T> createObserver(
            final Subscriber<? super T> observer) {

        return new SingleToObservableObserver<T>(observer);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        source.subscribe(createObserver(observer));
    }

    /**
     * complete and error come from DeferredScalarSubscription, so the subscriber sees either one
     * value followed by completion, or the error.
     */
    public static final class SingleToObservableObserver<T>
            extends DeferredScalarSubscription<T>
            implements SingleObserver<T> {

        private static final long serialVersionUID = 3786543492451018833L;

        public Disposable upstream;

        public SingleToObservableObserver(Subscriber<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void cancel() {
            // Cancelling downstream also disposes the upstream single, which assumes onSubscribe
            // has already set upstream.
            super.cancel();
            upstream.dispose();
        }

        @Override
        public void onError(Throwable e) {
            actual.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first Disposable is accepted. A repeated onSubscribe fails validation and
            // never reaches the subscriber.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Passes itself to the subscriber as its subscription, so requests and
                // cancellation go through this object.
                actual.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

    }
}
