package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of LostCardHomeViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class LostCardHomeViewModelKey {
  private LostCardHomeViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.home.LostCardHomeViewModel";
  }
}
