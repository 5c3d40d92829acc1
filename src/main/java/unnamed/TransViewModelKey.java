package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of TransViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class TransViewModelKey {
  private TransViewModelKey() {
  }

  public static String provide() {
    return "com.pellato.serve.view.transferAccount.TransViewModel";
  }
}
