package unnamed;

import io.reactivex.SingleSource;

/**
 * Exposes a SingleSource of T through source().
 */
public interface SourceProvider2<T> {
    SingleSource<T> source();
}
