package unnamed;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

/**
 * Holds subscriptions that are unsubscribed together with this subscriber.
 *
 * @param <T> the value type
 */
public abstract class SubscriptionHolderSubscriber<T> implements Subscription{
    /**
     * isUnsubscribed and unsubscribe both delegate to this one holder, so this object's state is
     * exactly the holder's.
     */
    private final SubscriptionList subscriptions = new SubscriptionList();

    public final void addSubscription(final Subscription sub) {
        subscriptions.add(sub);
    }

    @Override
    public final boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    @Override
    public final void unsubscribe() {
        subscriptions.unsubscribe();
    }
    
    public abstract void onNext(T t);
    
    public abstract void onError(Throwable error);
}
