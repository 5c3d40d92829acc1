package unnamed;

import com.alteria.home.usercenter.UserCenterViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of UserCenterViewModel (signInChecked) once it has been built.
 */
@DaggerGenerated
public final class UserCenterViewModel_MembersInjector {
  private UserCenterViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.home.usercenter.UserCenterViewModel.signInChecked")
  public static void injectSignInChecked(UserCenterViewModel instance, SignInChecked signInChecked) {
    instance.signInChecked = signInChecked;
  }
}
