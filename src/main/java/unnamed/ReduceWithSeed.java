/*
 * Observer for a seeded reduce in RxJava. Each upstream item is combined with the running value by
 * the reducer, and on completion the final value goes downstream as the single success. The value
 * field doubles as the finished flag: it is set to null once the observer terminates. After that,
 * items and completion are ignored, and errors go to the global RxJava error handler. The observer
 * is also the Disposable handed downstream, and it forwards dispose and isDisposed to the upstream
 * subscription.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 带初始值的归约：把上游每个元素与当前累计值合并，上游完成时把最终累计值作为 Single 结果发出。
 */
public final class ReduceWithSeed {

    private ReduceWithSeed() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * 订阅上游的观察者；value 为 null 表示已经结束（完成、出错或被取消）。
     */
    public static final class SeedObserver<T, R> implements Observer<T>, Disposable {

        public final SingleObserver<? super R> downstream;

        public final BiFunction<R, ? super T, R> reducer;

        public R value;

        public Disposable upstream;

        public SeedObserver(SingleObserver<? super R> actual, BiFunction<R, ? super T, R> reducer, R value) {
            this.downstream = actual;
            this.value = value;
            this.reducer = reducer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second subscription while one is already set, so downstream is
            // told only of the first.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            R v = this.value;
            if (v != null) {
                try {
                    // A null result is rejected because a null value would read as already
                    // finished.
                    this.value = ObjectHelper.requireNonNull(reducer.apply(v, t), "The reducer returned a null value");
                } catch (Throwable ex) {
                    // rethrowFatal runs first. For other errors the upstream is disposed, and
                    // onError nulls value and reports downstream, so later items are dropped.
                    ThrowableUtils.rethrowFatal(ex);
                    upstream.dispose();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            R v = value;
            if (v != null) {
                value = null;
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            R v = value;
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            }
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
