package unnamed;

import org.reactivestreams.Subscription;
import io.reactivex.internal.fuseable.QueueFuseable;

/**
 * A {@link Subscription} that is also a {@link QueueFuseable} of the given value type.
 *
 * @param <T> the value type passing through
 */
public interface TypedSubscription<T> extends QueueFuseable<T>, Subscription {

}
