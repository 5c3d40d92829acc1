package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of AmountTransferViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class AmountTransferViewModelKey {
  private AmountTransferViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.transfer.AmountTransferViewModel";
  }
}
