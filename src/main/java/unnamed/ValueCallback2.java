package unnamed;

/**
 * Simple callback interface for receiving a single value
 *
 * @param <T> Type of value to receive
 */
public interface ValueCallback2<T> extends Action2{
    /**
     * Receives one value per call. The interface can also be used where an Action2 is expected.
     */
    void call(T value);
}
