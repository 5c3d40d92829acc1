package unnamed;

/**
 * Simple callback interface for receiving a single value
 *
 * @param <T> Type of value to receive
 */
public interface ValueCallback2<T> extends rx.functions.Action1<T> {
    /**
     * Receives one value per call. The interface can also be used where an rx Action1 is expected.
     */
    void call(T value);
}
