package unnamed;

import javax.inject.Provider;
import dagger.Lazy;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DoubleCheckProvider<T> implements Provider<T>, Lazy<T> {

    /**
     * The sentinel marks "not yet created", so a null result from the provider is still cached.
     */
    private static final Object uninitializedSentinel = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = uninitializedSentinel;

    private DoubleCheckProvider(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * Returns a {@link Lazy} instance that caches the value from the given provider.
     */
    public static <P extends Provider<T>, T> Lazy<T> asLazy(P provider) {
        // An existing Lazy is returned as is, so it is not wrapped twice.
        if (provider instanceof Lazy) {
            return (Lazy<T>) provider;
        }
        return new DoubleCheckProvider<T>(Preconditions.checkNotNull(provider));
    }

    /**
     * Returns a {@link Provider} instance that caches the value from the given {@link Provider}.
     */
    public static <P extends Provider<T>, T> Provider<T> asProvider(P provider) {
        Preconditions.checkNotNull(provider);
        // An existing DoubleCheckProvider is returned unwrapped, avoiding a second cache layer.
        if (provider instanceof DoubleCheckProvider) {
            return provider;
        }
        return new DoubleCheckProvider<T>(provider);
    }

    /*
     * Reentrant calls could only happen if the provider's get() ends up calling back into this
     * provider. Both calls must then have produced the same object.
     */
    private static Object checkReentrantResult(Object currentResult, Object newResult) {
        // If instance is already set, provider.get() called back into this provider during
        // creation.
        boolean isReentrant = currentResult != uninitializedSentinel;
        if (isReentrant && currentResult != newResult) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentResult
                    + " & "
                    + newResult
                    + ". This is likely due to a circular dependency.");
        }
        return newResult;
    }

    /**
     * Returns the cached instance, creating it from the provider on the first call.
     */
    @Override
    public T get() {
        // The volatile field is read once outside the lock. This is the fast path after
        // initialisation.
        Object result = instance;
        if (result == uninitializedSentinel) {
            synchronized (this) {
                // The field is re-read under the lock because another thread may have finished
                // creation first.
                result = instance;
                if (result == uninitializedSentinel) {
                    result = provider.get();
                    // instance, not result, is checked here, since a reentrant call may already
                    // have stored a value.
                    instance = checkReentrantResult(instance, result);

                    // the provider is not needed any more once the instance is resolved
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
