package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of TransferSuccessViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class TransferSuccessViewModelKey {
  private TransferSuccessViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessViewModel";
  }
}
