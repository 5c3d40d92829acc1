package unnamed;

/**
 * A {@link Subscription} that is also a {@link FuseableQueue} of the given value type.
 *
 * @param <T> the value type passing through
 */
public interface TypedSubscription<T> extends FuseableQueue<T>, Subscription {

}
