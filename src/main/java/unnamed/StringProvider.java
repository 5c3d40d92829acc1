/*
 * Dagger factory for a configuration String. get delegates to getConfigValue, which asks
 * ConfigModule.INSTANCE for the value and throws if that value is null. create always returns the
 * single shared factory held by InstanceHolder.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class StringProvider implements Factory<String> {
  @Override
  public String get() {
    return getConfigValue();
  }

  public static StringProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String getConfigValue() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideConfig());
  }

  public static final class InstanceHolder {
    private static final StringProvider INSTANCE = new StringProvider();

    private InstanceHolder() {
    }

    public static StringProvider getInstance() {
      return INSTANCE;
    }
  }
}
