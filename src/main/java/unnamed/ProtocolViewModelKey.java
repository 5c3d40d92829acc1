package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of ProtocolViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class ProtocolViewModelKey {
  private ProtocolViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.protocol.ProtocolViewModel";
  }
}
