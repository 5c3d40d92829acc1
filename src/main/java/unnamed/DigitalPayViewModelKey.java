package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of DigitalPayViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class DigitalPayViewModelKey {
  private DigitalPayViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.home.digitalpay.DigitalPayViewModel";
  }
}
