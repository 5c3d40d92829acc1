package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of StoreViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class StoreViewModelKey {
  private StoreViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.home.store.StoreViewModel";
  }
}
