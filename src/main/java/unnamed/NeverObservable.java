package unnamed;

/**
 * An Observable that never sends any information to an Observer.
 *
 */
public final class NeverObservable extends Observable2<Object> {
    public static final Observable2<Object> INSTANCE = new NeverObservable();

    private NeverObservable() {}

    @Override
    public void subscribeActual(SubscriberCallback<? super Object> observer) {
        // Hands over a disposable, then never emits an item, error or completion.
        observer.onSubscribe(EmptyDisposable2.NEVER);
    }
}
