package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

/**
 * Subscriber that tests each value with a predicate and, once the predicate returns
 * false, disposes the Subscription and completes.
 *
 * @param <T> the value type
 */
public final class CallbackObserver<T> extends AtomicReference<Subscription>
    implements FlowableSubscriber<T>, Disposable {

    /**
     * The Serial version UID.
     */
    private static final long serialVersionUID = -4403180040475402120L;

    /**
     * The Predicate tested on next.
     */
    public final Predicate<? super T> onNext;

    /**
     * The Consumer notified on error.
     */
    public final Consumer<? super Throwable> onError;

    /**
     * The Action notified on complete.
     */
    public final Action onComplete;

    /**
     * Whether a terminal event has already been handled.
     */
    public boolean done;

    /**
     * Instantiates a new subscriber.
     *
     * @param onNext the onNext
     * @param onError the onError
     * @param onComplete the onComplete
     */
    public CallbackObserver(Predicate<? super T> onNext,
        Consumer<? super Throwable> onError,
        Action onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return SubscriptionHelper.isCancelled(get());
    }

    @Override
    public void onComplete() {
        // The done flag lets at most one terminal callback run. Later calls are ignored.
        if (done) {
            return;
        }
        done = true;
        try {
            onComplete.run();
        } catch (Throwable ex) {
            // Fatal errors are rethrown first. Only non-fatal callback failures go to the global
            // handler.
            ThrowableUtils.rethrowFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // An error after termination goes to the global handler instead of being lost.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        try {
            onError.accept(t);
        } catch (Throwable ex) {
            ThrowableUtils.rethrowFatal(ex);
            // Both the original error and the callback's own failure are reported together.
            RxJavaPlugins.onError(new CompositeException(t, ex));
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        boolean ok;
        try {
            ok = onNext.test(t);
        } catch (Throwable ex) {
            ThrowableUtils.rethrowFatal(ex);
            // Upstream is cancelled before onError, so no more values arrive after the predicate
            // throws.
            dispose();
            onError(ex);
            return;
        }
        // A false result ends the stream as a normal completion, not an error.
        if (!ok) {
            dispose();
            onComplete();
        }
    }


    @Override
    public void onSubscribe(Subscription s) {
        // The single subscription is set once with unbounded demand (Long.MAX_VALUE), so no
        // backpressure is applied.
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }
}
