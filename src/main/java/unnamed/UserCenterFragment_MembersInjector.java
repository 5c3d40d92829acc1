/*
 * Static setters, one per injected UserCenterFragment field. Each writes the given object straight
 * into its field, so both fields must be accessible from this package.
 */
package unnamed;

import com.alteria.home.usercenter.UserCenterFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of UserCenterFragment (loginStateUtil, simpleToast) once it has been built.
 */
@DaggerGenerated
public final class UserCenterFragment_MembersInjector {
  private UserCenterFragment_MembersInjector() {
  }

  /**
   * The annotation records the fully qualified field that this setter fills.
   */
  @InjectedFieldSignature("com.alteria.home.usercenter.UserCenterFragment.loginStateUtil")
  public static void injectLoginStateUtil(UserCenterFragment instance, LoginStateUtil loginStateUtil) {
    instance.loginStateUtil = loginStateUtil;
  }

  @InjectedFieldSignature("com.alteria.home.usercenter.UserCenterFragment.simpleToast")
  public static void injectSimpleToast(UserCenterFragment instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
