package unnamed;

/**
 * Holds one value that is built on the first get() and returned by every later call. Subclasses
 * say how the value is built in create(); it runs at most once, even when several threads call
 * get() at the same time.
 */
public abstract class LazyHolder<T> {
    private volatile T instance;

    protected abstract T create();

    public final T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = create();
                    instance = result;
                }
            }
        }
        return result;
    }
}
