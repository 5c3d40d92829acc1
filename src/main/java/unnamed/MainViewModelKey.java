package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of MainViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class MainViewModelKey {
  private MainViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.home.home.MainViewModel";
  }
}
