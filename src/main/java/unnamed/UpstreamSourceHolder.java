package unnamed;

/**
 * Implemented by classes that wrap a {@link StreamSource}.
 *
 * @param <T> the value type of the wrapped source
 */
public interface UpstreamSourceHolder<T> {
    /**
     * Returns the wrapped source.
     */
    StreamSource<T> source();
}
