/*
 * Disposable holding one reference in an AtomicReference and releasing it once: dispose swaps it
 * for null and passes the old value to onDisposed.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 持有一个引用的 Disposable：第一次 dispose 时取出引用并交给 {@link #onDisposed(Object)}，之后为空。
 *
 * @param <T> 引用类型
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    public ReferenceDisposable(T value) {
        super(value);
    }

    /** 释放被持有的引用，只调用一次 */
    protected abstract void onDisposed(@NonNull T value);

    @Override
    public final void dispose() {
        T value = get();
        if (value != null) {
            // The first get is a cheap check; getAndSet settles races, so only one thread sees the
            // non-null value and calls onDisposed.
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
