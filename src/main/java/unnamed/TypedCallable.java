package unnamed;

import java.util.concurrent.Callable;

/**
 * Represents a Callable that returns a value without declaring checked exceptions.
 *
 * @param <T> the value type returned
 */
public interface TypedCallable<T> extends Callable<T> {

    /**
     * {@inheritDoc}
     */
    @Override
    T call() ;
}
