package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of PayInfoViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class PayInfoViewModelKey {
  private PayInfoViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.payinfo.PayInfoViewModel";
  }
}
