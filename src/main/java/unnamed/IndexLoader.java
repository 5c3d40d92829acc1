/*
 * Loads a non-null value for an integer index and may throw any exception.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface IndexLoader<T> {
    @NonNull
    T load(int index) throws Exception;
}
