package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of RegisterViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class RegisterViewModelKey {
  private RegisterViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.lostregister.RegisterViewModel";
  }
}
