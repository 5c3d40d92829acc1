package unnamed;

import java.util.concurrent.Callable;

/**
 * On subscription calls the supplier for a source and subscribes the observer to it;
 * an exception from the supplier is signalled to the observer.
 *
 * @param <T> the value type
 */
public final class SingleFromCallable2<T> extends lv1<T> {

    public final Callable<? extends rv1<? extends T>> supplier;

    public SingleFromCallable2(Callable<? extends rv1<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void Y0(ov1<? super T> observer) {
        // The supplier is called again on every subscription.
        rv1<? extends T> f;

        try {
            f = xx1.g(supplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable ex) {
            qw1.b(ex);
            // A supplier failure goes to the observer and returns, so no source is subscribed.
            tx1.error(ex, observer);
            return;
        }

        f.b(observer);
    }

}
