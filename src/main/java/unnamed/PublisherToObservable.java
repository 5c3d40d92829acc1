/*
 * Adapts a Reactive Streams Publisher into an RxJava 2 Observable. Each subscription wraps the
 * Observer in SubscriberAdapter, which forwards signals unchanged and serves as the Observer's
 * Disposable. The adapter requests an unbounded amount once it is subscribed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.Observable;
import org.reactivestreams.Publisher;
import io.reactivex.FlowableSubscriber;

public final class PublisherToObservable<T> extends Observable<T> {

    public final Publisher<? extends T> source;

    public PublisherToObservable(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.subscribe(new SubscriberAdapter<>(s));
    }

    /**
     * Bridges one Publisher subscription to one Observer. dispose cancels the upstream and stores
     * the CANCELLED sentinel that isDisposed compares against.
     */
    public static final class SubscriberAdapter<T> implements FlowableSubscriber<T>, Disposable {
        public final Observer<? super T> downstream;

        public Subscription subscription;

        public SubscriberAdapter(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // SubscriptionHelper.validate accepts s only while no subscription is set. A second
            // one is cancelled and reported instead of replacing the first.
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                // The downstream gets the Disposable before any request, so no onNext can reach it
                // ahead of onSubscribe.
                downstream.onSubscribe(this);
                // Request everything up front; the downstream has no backpressure
                s.request(Long.MAX_VALUE);
            }
        }
    }
}
