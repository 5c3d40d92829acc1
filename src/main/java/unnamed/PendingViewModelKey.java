package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of PendingViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class PendingViewModelKey {
  private PendingViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.status.pending.PendingViewModel";
  }
}
