package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;

/**
 * On subscription calls the supplier for a source and subscribes the observer to it;
 * an exception from the supplier is signalled to the observer.
 *
 * @param <T> the value type
 */
public final class SingleDefer<T> extends Single<T> {

    public final Callable<? extends SingleSource<? extends T>> supplier;

    public SingleDefer(Callable<? extends SingleSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // The supplier is called again on every subscription.
        SingleSource<? extends T> f;

        try {
            f = ObjectHelper.requireNonNull(supplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A supplier failure goes to the observer and returns, so no source is subscribed.
            EmptyDisposable.error(ex, observer);
            return;
        }

        f.subscribe(observer);
    }

}
