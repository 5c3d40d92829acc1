/*
 * Answers through a SingleObserver whether every item of a Flowable passes the predicate. It gives
 * false at the first item that fails the test and cancels the source at that point. It gives true
 * when the source completes. Each subscription wraps the observer in an AllMatchSubscriber, which
 * requests all items and is handed downstream as the Disposable, so disposing it cancels the
 * upstream subscription. A done flag drops any signal that comes after the result. fuseToFlowable
 * returns the same check as a Flowable built on FlowableAll.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.flowable.FlowableAll;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

/**
 * Emits a single Boolean value that indicates whether all of the
 * items emitted by the source Flowable satisfy a condition.
 *
 * @param <T>
 *            the value type of the observed stream
 */
public final class AllMatchObservable<T>
        extends Single<Boolean>
        implements FuseToFlowable<Boolean> {

    public final Flowable<T> source;

    public final Predicate<? super T> predicate;

    public AllMatchObservable(Flowable<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        // A new subscriber is built for each subscription, so the upstream, done and predicate
        // state belong to that one subscriber.
        source.subscribe(new AllMatchSubscriber<>(observer, predicate));
    }

    @Override
    public Flowable<Boolean> fuseToFlowable() {
        // The FlowableAll is passed through RxJavaPlugins.onAssembly so that any registered
        // assembly hook sees the fused form.
        return RxJavaPlugins.onAssembly(new FlowableAll<>(source, predicate));
    }

    public static final class AllMatchSubscriber<T> implements FlowableSubscriber<T>, Disposable {

        public final SingleObserver<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        /**
         * Set by onSubscribe. It is replaced with CANCELLED once a result or error is sent, or on
         * dispose, which is the state that isDisposed checks.
         */
        public Subscription upstream;

        /**
         * Becomes true once a result or error has been sent downstream. Later onNext calls are
         * ignored, and a later onError goes to RxJavaPlugins.onError.
         */
        public boolean done;

        public AllMatchSubscriber(SingleObserver<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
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

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription when upstream is already set, so only the
            // first one is kept.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // The downstream gets this subscriber before any request is made, so it can
                // dispose before the first item arrives.
                downstream.onSubscribe(this);

                // The request is unbounded because one result needs every item up to the first
                // failure.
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
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal throwables are rethrown here. Other throwables cancel upstream and go
                // downstream through onError, which still forwards them because done is false.
                ThrowableUtils.rethrowFatal(e);
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                onError(e);
                return;
            }

            // For the items 2, 4, 5 with an even-number test, 5 fails, false is sent, and any
            // later items are ignored. An empty source goes straight to onComplete and yields
            // true.
            if (!b) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            // Upstream is not cancelled here, because the source has already terminated. Marking
            // it CANCELLED makes isDisposed report true.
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
            downstream.onSuccess(true);
        }
    }
}
