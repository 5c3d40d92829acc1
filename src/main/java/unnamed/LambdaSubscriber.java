/*
 * Subscribes to a Flowable by routing each signal to one of four caller-supplied callbacks, while
 * itself serving as the Subscription and Disposable handed to them. The object is an
 * AtomicReference holding the upstream Subscription. SubscriptionHelper.CANCELLED in that
 * reference means both disposed and terminated, so the signal methods check it before calling out.
 * A callback that throws cancels upstream and is redirected to onError. Errors arriving after
 * termination, or thrown by the error callback itself, go to RxJavaPlugins.onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.internal.functions.Functions;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.observers.LambdaConsumerIntrospection;

public final class LambdaSubscriber<T> extends AtomicReference<Subscription>
        implements FlowableSubscriber<T>, Subscription, Disposable, LambdaConsumerIntrospection {

    /**
     * Needed because AtomicReference is Serializable.
     */
    private static final long serialVersionUID = -7251123623727029452L;

    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Consumer<? super Subscription> onSubscribe;


    public LambdaSubscriber(Consumer<? super T> onNext,
                            Consumer<? super Throwable> onError,
                            Action onComplete,
                            Consumer<? super Subscription> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // setOnce stores s only if no subscription is set yet; otherwise this block is skipped.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                // Passes this rather than s, so request and cancel made by the callback go through
                // this wrapper.
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T value) {
        // Items arriving after cancel or termination are dropped.
        if (!isDisposed()) {
            try {
                onNext.accept(value);
            } catch (Throwable ex) {
                // Upstream is cancelled before the error is routed, so no further items follow the
                // failure.
                Exceptions.throwIfFatal(ex);
                get().cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        // CANCELLED is stored before the callback runs, so re-entrant or later signals see the
        // terminated state.
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onError.accept(ex);
            } catch (Throwable innerEx) {
                Exceptions.throwIfFatal(innerEx);
                RxJavaPlugins.onError(new CompositeException(ex, innerEx));
            }
        } else {
            // A second terminal error has no callback left, so it goes to the global handler.
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean hasCustomOnError() {
        // False when onError is RxJava's default missing-error handler.
        return onError != Functions.ON_ERROR_MISSING;
    }

    /**
     * Forwards to the stored subscription; after cancel that is the CANCELLED constant, whose
     * request does nothing.
     */
    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void cancel() {
        // Swaps in CANCELLED and cancels the previous subscription once; repeat calls have no
        // further effect.
        SubscriptionHelper.cancel(this);
    }
}
