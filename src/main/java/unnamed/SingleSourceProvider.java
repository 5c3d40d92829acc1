package unnamed;

import io.reactivex.SingleSource;

/**
 * Exposes a SingleSource of T through source().
 */
public interface SingleSourceProvider<T> {
    SingleSource<T> source();
}
