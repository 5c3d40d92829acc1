package unnamed;

import com.alteria.home.usercenter.UserCenterRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of UserCenterRepo (signInChecked) once it has been built.
 */
@DaggerGenerated
public final class UserCenterRepo_MembersInjector {
  private UserCenterRepo_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.home.usercenter.UserCenterRepo.signInChecked")
  public static void injectSignInChecked(UserCenterRepo instance, SignInChecker signInChecker) {
    instance.signInChecked = signInChecker;
  }
}
