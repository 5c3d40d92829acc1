package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of ServerRepo (signInChecked) once it has been built.
 */
@DaggerGenerated
public final class LinkServerRepo_MembersInjector {
  private LinkServerRepo_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.link.ServerRepo.signInChecked")
  public static void injectSignInChecked(com.alteria.link.ServerRepo instance, SignInChecked signInChecked) {
    instance.signInChecked = signInChecked;
  }
}
