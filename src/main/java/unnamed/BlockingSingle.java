/*
 * Blocks the calling thread until an RxJava 1 Single delivers its value or an error. blockingGet
 * subscribes with a SingleSubscriber that stores the outcome and opens a latch, waits on that
 * latch, then returns the value or rethrows the error. toFuture converts the Single to an
 * Observable and hands it to the library's future operator.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import rx.Subscription;
import rx.Single;
import rx.annotations.Experimental;
import rx.exceptions.Exceptions;
import rx.SingleSubscriber;
import rx.internal.operators.BlockingOperatorToFuture;
import rx.internal.util.BlockingUtils;

@Experimental
public final class BlockingSingle<T> {

    private final Single<? extends T> source;

    private BlockingSingle(Single<? extends T> source) {
        this.source = source;
    }

    public static <T> BlockingSingle<T> create(Single<? extends T> source) {
        return new BlockingSingle<T>(source);
    }

    public Future<T> toFuture() {
        return BlockingOperatorToFuture.toFuture(source.toObservable());
    }

    public T blockingGet() {
        final AtomicReference<T> v = new AtomicReference<T>();
        final AtomicReference<Throwable> e = new AtomicReference<Throwable>();
        final CountDownLatch cdl = new CountDownLatch(1);

        SingleSubscriber<T> s = new SingleSubscriber<T>() {
            @Override
            public void onSuccess(T value) {
                v.set(value);
                cdl.countDown();
            }

            @Override
            public void onError(Throwable error) {
                e.set(error);
                cdl.countDown();
            }


        };

        Subscription subscription = source.subscribe(s);

        BlockingUtils.awaitForComplete(cdl, subscription);

        Throwable ex = e.get();
        if (ex != null) {
            // propagate rethrows unchecked throwables unchanged and wraps checked ones. The throw
            // keyword lets the compiler see that this path ends.
            throw Exceptions.propagate(ex);
        }
        return v.get();
    }
}
