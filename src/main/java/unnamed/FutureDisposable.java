/*
 * Ties a Future to the RxJava Disposable contract. dispose cancels the held Future using the
 * interrupt flag given at construction, and isDisposed reports true after disposal or once the
 * Future has completed.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

/**
 * A Disposable container that manages a Future instance and cancels it on dispose.
 */
public final class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    private static final long serialVersionUID = 6545242830671168775L;

    private final boolean allowInterrupt;

    public FutureDisposable(Future<?> future, boolean allowInterrupt) {
        super(future);
        this.allowInterrupt = allowInterrupt;
    }

    @Override
    public void dispose() {
        // getAndSet swaps in null atomically, so concurrent dispose calls cancel the Future at
        // most once.
        Future<?> f = getAndSet(null);
        if (f != null) {
            f.cancel(allowInterrupt);
        }
    }

    @Override
    public boolean isDisposed() {
        Future<?> f = get();
        return f == null || f.isDone();
    }
}
