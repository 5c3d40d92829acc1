/*
 * Emits a single Boolean. It emits false, and cancels the source, as soon as an item fails the
 * predicate. It emits true when the source completes with every item passing, including an empty
 * source. subscribeActual wraps each downstream subscriber in AnyMatchSubscriber, which delivers
 * its result through DeferredScalarSubscription.complete. A predicate exception cancels upstream
 * and is forwarded as onError. The done flag stops further signals after a result or error.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;

public final class FlowableAnyMatch<T> extends Flowable<Boolean> {

    public final Flowable<T> source;

    public final Predicate<? super T> predicate;
    public FlowableAnyMatch(Flowable<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }
    @Override
    public void subscribeActual(Subscriber<? super Boolean> s) {
        source.subscribe(new AnyMatchSubscriber<T>(s, predicate));
    }
    public static final class AnyMatchSubscriber<T> extends DeferredScalarSubscription<Boolean>
            implements FlowableSubscriber<T> {


        private static final long serialVersionUID = -3521127104134758517L;
        public final Predicate<? super T> predicate;
        public Subscription upstream;
        public boolean done;
        public AnyMatchSubscriber(Subscriber<? super Boolean> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }
        @Override
        public void onSubscribe(Subscription upstream) {
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                actual.onSubscribe(this);
                // Requests without bound because the answer needs every item until one fails.
                // Downstream demand is handled by the deferred scalar subscription.
                upstream.request(Long.MAX_VALUE);
            }
        }
        @Override
        public void onNext(T v) {
            if (done) {
                return;
            }
            boolean b;
            try {
                b = predicate.test(v);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Other errors cancel upstream and then go through
                // onError, so done is set.
                Exceptions.throwIfFatal(e);
                upstream.cancel();
                onError(e);
                return;
            }
            if (!b) {
                done = true;
                upstream.cancel();
                complete(false);
            }
        }
        @Override
        public void onError(Throwable e) {
            // A late error after a result or earlier error goes to the global RxJava error
            // handler, because downstream has already terminated.
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            actual.onError(e);
        }
        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            complete(true);
        }
        @Override
        public void cancel() {
            super.cancel();
            upstream.cancel();
        }
    }
}
