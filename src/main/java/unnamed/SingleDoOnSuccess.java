/*
 * Wraps a single-value source so that a side-effect consumer sees each success value first.
 * Subscription and errors pass straight to the downstream observer. A consumer that throws turns
 * the success into an error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;
import io.reactivex.SingleSource;

/**
 * Calls a consumer with the success value before passing it on to the observer.
 * @param <T> the value type
 */
public final class SingleDoOnSuccess<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Consumer<? super T> consumer;

    public SingleDoOnSuccess(SingleSource<T> source, Consumer<? super T> consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnSuccessObserver(observer));
    }


    /**
     * Non-static, so it reads the enclosing consumer; one instance is created per subscription.
     */
    public final class DoOnSuccessObserver implements SingleObserver<T> {

        private final SingleObserver<? super T> downstream;

        public DoOnSuccessObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        /**
         * When accept throws, the exception goes to ThrowableUtils.rethrowFatal and then to
         * onError, and the value is not forwarded. Downstream gets exactly one terminal signal
         * either way.
         */
        @Override
        public void onSuccess(T value) {
            try {
                consumer.accept(value);
            } catch (Throwable e) {
                ThrowableUtils.rethrowFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onSuccess(value);
        }
    }
}
