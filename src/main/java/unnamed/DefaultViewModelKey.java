package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of DefaultViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class DefaultViewModelKey {
  private DefaultViewModelKey() {
  }

  public static String provide() {
    return "com.renvovo.component.DefaultViewModel";
  }
}
