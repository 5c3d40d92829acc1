/*
 * Dagger factory singleton whose get() returns
 * UserCenterViewModelBinding.UserCenterViewModelKeyProvider.keyName(); a null result is rejected
 * by Preconditions.checkNotNullFromProvides instead of being returned.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ServerUrlSupplier implements Factory<String> {
  public static ServerUrlSupplier getInstance() {
    return Holder.getInstance();
  }

  /**
   * Holder idiom: INSTANCE is built on the first getInstance call, when Holder is loaded.
   */
  public static final class Holder {
    private static final ServerUrlSupplier INSTANCE = new ServerUrlSupplier();

    private Holder() {}

    public static ServerUrlSupplier getInstance() {
      return INSTANCE;
    }
  }

  public static String getServerUrl() {
    return Preconditions.checkNotNullFromProvides(UserCenterViewModelBinding.UserCenterViewModelKeyProvider.keyName());
  }

  @Override
  public String get() {
    return getServerUrl();
  }
}
