/*
 * Adapts a Completable into a Single. Each subscription subscribes the source with a fresh inner
 * observer. When the source completes, it emits the callable's result, computed at that moment, or
 * else the stored default. Source errors pass through unchanged, and a null value becomes an
 * error.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;

/**
 * Emits a value once the source completes: the callable's result if a callable is set,
 * otherwise the default value.
 */
public final class CompletableValueSingle<T> extends Single<T> {
    public final CompletableSource source;
    public final Callable<? extends T> callable;
    public final T defaultValue;

    public CompletableValueSingle(CompletableSource source,
                              Callable<? extends T> callable,
                              T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new CallableObserver(observer));
    }

    public final class CallableObserver implements CompletableObserver {
        private final SingleObserver<? super T> observer;

        public CallableObserver(SingleObserver<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The source's Disposable is handed straight to the downstream, so disposing the
            // Single disposes the source.
            observer.onSubscribe(d);
        }

        @Override
        public void onComplete() {
            T v;
            if (callable != null) {
                try {
                    v = callable.call();
                } catch (Throwable e) {
                    // Fatal errors such as VirtualMachineError are rethrown; any other exception
                    // from the callable becomes onError.
                    Exceptions.throwIfFatal(e);
                    observer.onError(e);
                    return;
                }
            } else {
                v = defaultValue;
            }
            // A null from the callable, or a null default with no callable, ends in a
            // NullPointerException, since a Single cannot emit null.
            if (v == null) {
                observer.onError(new NullPointerException("The value supplied is null"));
            } else {
                observer.onSuccess(v);
            }
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }
    }
}
