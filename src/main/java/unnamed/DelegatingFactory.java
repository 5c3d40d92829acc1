package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory that hands every get() to another provider. MapProviderFactory looks through it to
 * reach the map factory it stands for.
 */
public final class DelegatingFactory<T> implements Factory<T> {
    private final Provider<T> delegate;

    public DelegatingFactory(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }

    public Provider<T> getDelegate() {
        return delegate;
    }
}
