/*
 * Turns a Flowable into a Single<Boolean>. The Single succeeds with true on the first item the
 * predicate accepts and with false if the source completes with no match. It fails if the source
 * fails or the predicate throws. Each subscription gets an AnySubscriber that requests every item,
 * tests them in arrival order, and cancels upstream once the answer is known. A done flag stops
 * any signal that arrives after the result from reaching the observer. fuseToFlowable gives the
 * same check as a FlowableAny built from the same source and predicate.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.operators.flowable.FlowableAny;

/**
 * Checks whether any value of the source matches the predicate.
 *
 * @param <T> the source value type
 */
public final class AnyPredicateSingle<T> extends Single<Boolean> implements FuseToFlowable<Boolean> {

    public final Flowable<T> source;

    public final Predicate<? super T> predicate;

    public AnyPredicateSingle(Flowable<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> s) {
        // Each observer gets its own AnySubscriber, so the done flag and upstream state are never
        // shared between subscriptions.
        source.subscribe(new AnySubscriber<T>(s, predicate));
    }

    @Override
    public Flowable<Boolean> fuseToFlowable() {
        // Fused form for use inside a Flowable chain. FlowableAny gets the same source and predicate.
        return RxJavaPlugins.onAssembly(new FlowableAny<T>(source, predicate));
    }

    /**
     * Sits between the Flowable and the SingleObserver. It is also the Disposable handed to the
     * observer, so disposing the Single cancels the upstream Subscription directly.
     */
    public static final class AnySubscriber<T> implements FlowableSubscriber<T>, Disposable {
        public final SingleObserver<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        /**
         * Holds the live Subscription until a result, an error or dispose replaces it with the
         * CANCELLED marker; isDisposed checks for that marker.
         */
        public Subscription upstream;

        /**
         * Set once a result or error has gone downstream. After that, onNext and onComplete are
         * ignored and a late onError goes to RxJavaPlugins.
         */
        public boolean done;

        public AnySubscriber(SingleObserver<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }


        @Override
        public void onSubscribe(Subscription s) {
            // validate accepts only the first Subscription, so a second onSubscribe cannot replace
            // upstream.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // The observer receives its Disposable before any item is requested, so it can
                // dispose before the first item arrives.
                downstream.onSubscribe(this);
                // Requests an unbounded amount because every item may have to be tested before a
                // match appears, and the result is a single Boolean.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                // Example with predicate x > 2 and source 1, 2, 3, 4: items 1 and 2 test false, 3
                // tests true and the Single succeeds with true. Upstream is then cancelled and
                // done is set, so item 4 is ignored.
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other error cancels upstream first, so no further
                // items arrive, and is then passed through onError, which still delivers it
                // because done is false here.
                Exceptions.throwIfFatal(ex);
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                onError(ex);
                return;
            }

            if (b) {
                // done is set before cancel and onSuccess, so an item or completion that races in
                // afterwards is dropped.
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            // The upstream has already terminated, so it is only marked CANCELLED and not
            // cancelled again.
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            // A source that completes with no accepted item, including an empty source, yields
            // false.
            downstream.onSuccess(false);
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {

            return upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
