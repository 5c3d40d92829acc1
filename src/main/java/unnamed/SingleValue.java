package unnamed;

/**
 * Hands the fixed value to each subscriber; call() returns that same value synchronously.
 */
public final class SingleValue<T> extends mu1<T> implements ky1<T> {

    private final T value;


    public SingleValue(final T value) {
        this.value = value;
    }

    @Override
    public void c6(az3<? super T> subscriber) {
        subscriber.onSubscribe(new qk2<T>(subscriber, value));
    }

    @Override
    public T call() {
        return value;
    }
}
