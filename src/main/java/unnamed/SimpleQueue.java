package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * A queue of values.
 *
 * @param <T> the contained value type
 */
public interface SimpleQueue<T> {
    /**
     * Offer a value.
     * @param t the value to offer, not null
     * @return true if the operation succeeded
     */
    boolean offer(@NonNull T t);

    /**
     * Offer two values.
     * @param value1 the first value, not null
     * @param value2 the second value, not null
     * @return true if the operation succeeded
     */
    boolean offer(@NonNull T value1, @NonNull T value2);

    /**
     * Poll a value.
     * @return the item or null
     */
    @Nullable
    T poll() throws Exception;

    /**
     * Returns true if the queue is empty.
     * @return true if empty
     */
    boolean isEmpty();

    /**
     * Removes all contents of the queue.
     */
    void clear();
}
