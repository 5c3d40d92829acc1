package unnamed;

/**
 * Entry to the generated singleton component: hands out the builder of SingletonComponentImpl,
 * which Hilt_YctApplication fills with the application context module.
 */
public final class DaggerSingletonComponentImpl {
  private DaggerSingletonComponentImpl() {
  }

  public static SingletonComponentImpl.Builder builder() {
    return SingletonComponentImpl.builder();
  }
}
