/*
 * Static creator: the private constructor blocks instances, and each newInstance call returns a
 * new UserCenterFragment.
 */
package unnamed;

import com.alteria.home.usercenter.UserCenterFragment;
import dagger.internal.DaggerGenerated;

/**
 * Builds UserCenterFragment through its injected constructor.
 */
@DaggerGenerated
public final class UserCenterFragmentFactory {
  private UserCenterFragmentFactory() {
  }

  public static UserCenterFragment newInstance() {
    return new UserCenterFragment();
  }
}
