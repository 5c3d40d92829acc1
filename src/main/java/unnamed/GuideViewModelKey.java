package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of GuideViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class GuideViewModelKey {
  private GuideViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.splash.guide.GuideViewModel";
  }
}
