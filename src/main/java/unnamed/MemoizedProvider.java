/*
 * Wraps a provider so that get stores the delegate's result and returns the stored value on later
 * calls, after which the delegate is dropped.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class MemoizedProvider<T> implements Provider<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> delegate;
  private volatile Object value = UNINITIALIZED;

  private MemoizedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      Provider<T> provider = delegate;
      if (provider == null) {
        result = value;
      } else {
        result = provider.get();
        // value is written before delegate is cleared, so a caller that finds delegate null
        // re-reads value and gets the stored result.
        value = result;
        delegate = null;
      }
    }

    return (T) result;
  }

  /** Wraps a {@code Provider} so that it remembers the object it returned and always returns it. */
  public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
    // Providers that already memoize are returned unchanged, which avoids a second wrapper; a null
    // delegate fails in checkNotNull.
    if (delegate instanceof MemoizedProvider || delegate instanceof DoubleCheck) {
      return (Provider<T>) delegate;
    }

    return new MemoizedProvider<T>(Preconditions.checkNotNull(delegate));
  }
}
