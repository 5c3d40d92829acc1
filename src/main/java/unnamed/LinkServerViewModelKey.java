package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of ServerViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class LinkServerViewModelKey {
  private LinkServerViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.link.ServerViewModel";
  }
}
