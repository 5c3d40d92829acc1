package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of DeliverViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class DeliverViewModelKey {
  private DeliverViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.status.deliver.DeliverViewModel";
  }
}
