package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of UserCenterViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class UserCenterViewModelKey {
  private UserCenterViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.home.usercenter.UserCenterViewModel";
  }
}
