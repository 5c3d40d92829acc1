package unnamed;

@to1
public final class StringProvider implements wo1<String> {
  @Override
  public String get() {
    return getConfigValue();
  }

  public static StringProvider create() {
    // The class holds no state, so every create() returns the same holder instance.
    return InstanceHolder.getInstance();
  }

  public static String getConfigValue() {
    // Reads ConfigModule.INSTANCE.provideConfig() anew on each call; nothing is cached here.
    return ep1.f(ConfigModule.INSTANCE.provideConfig());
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
