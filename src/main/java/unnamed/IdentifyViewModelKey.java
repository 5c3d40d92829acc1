package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of IdentifyViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class IdentifyViewModelKey {
  private IdentifyViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.identify.IdentifyViewModel";
  }
}
