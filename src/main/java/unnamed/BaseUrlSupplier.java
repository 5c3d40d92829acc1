/*
 * Dagger factory singleton whose get() returns
 * StoreViewModelBinding.StoreViewModelKeyProvider.keyName(); a null result is rejected by
 * Preconditions.checkNotNullFromProvides instead of being returned.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BaseUrlSupplier implements Factory<String> {
  public static BaseUrlSupplier getInstance() {
    return Holder.getInstance();
  }

  /**
   * Holder idiom: INSTANCE is built when Holder is first loaded, on the first getInstance call,
   * and every later call returns it.
   */
  public static final class Holder {
    private static final BaseUrlSupplier INSTANCE = new BaseUrlSupplier();

    private Holder() {}

    public static BaseUrlSupplier getInstance() {
      return INSTANCE;
    }
  }

  public static String getBaseUrl() {
    return Preconditions.checkNotNullFromProvides(StoreViewModelBinding.StoreViewModelKeyProvider.keyName());
  }

  @Override
  public String get() {
    return getBaseUrl();
  }
}
