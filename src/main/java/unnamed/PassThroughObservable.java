/*
 * Operator that re-emits every upstream signal to its observer unchanged. Subscribing wraps the
 * downstream observer in a PassThroughObserver and subscribes that wrapper to the source. The
 * wrapper stores the upstream Disposable and hands itself downstream, so a downstream dispose or
 * isDisposed call reaches the upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * 操作符：将上游事件原样向下游发射
 */
public final class PassThroughObservable<T> extends UpstreamObservable<T, T> {
    public PassThroughObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // 用中间观察者包装下游后订阅上游
        source.subscribe(new PassThroughObserver<>(observer));
    }

    /**
     * 此观察者属于中间媒介，只做转发
     */
    public static final class PassThroughObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public Disposable upstream;

        public PassThroughObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        /**
         * 此方法由上游调用
         */
        @Override
        public void onSubscribe(Disposable d) {
            // 只传递一次
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // 向下游传递
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * 取消在onSubscribe()中获得的上游订阅
         */
        @Override
        public void dispose() {
            // This works only after onSubscribe has stored the upstream disposable; before that,
            // upstream is null.
            upstream.dispose();
        }

        /**
         * 上游订阅是否已取消
         */
        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
