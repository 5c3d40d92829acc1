package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of LossCardViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class LossCardViewModelKey {
  private LossCardViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.home.LossCardViewModel";
  }
}
