package unnamed;

/**
 * Holds subscriptions that are unsubscribed together with this subscriber.
 *
 * @param <T> the value type
 */
public abstract class SubscriptionHolderSubscriber<T> implements p04{
    /**
     * isUnsubscribed and unsubscribe both delegate to this one holder, so this object's state is
     * exactly the holder's.
     */
    private final aa4 subscriptions = new aa4();

    public final void addSubscription(final p04 sub) {
        subscriptions.a(sub);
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
