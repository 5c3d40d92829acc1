package unnamed;

import io.reactivex.ObservableSource;

/**
 * Implemented by classes that wrap a {@link ObservableSource}.
 *
 * @param <T> the value type of the wrapped source
 */
public interface UpstreamSourceHolder<T> {
    /**
     * Returns the wrapped source.
     */
    ObservableSource<T> source();
}
