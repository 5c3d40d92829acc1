package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of DigitalPayRepo (signInChecked) once it has been built.
 */
@DaggerGenerated
public final class CardHolderRepo_MembersInjector {
  private CardHolderRepo_MembersInjector() {
  }

  @InjectedFieldSignature("unnamed.DigitalPayRepo.signInChecked")
  public static void injectSignInChecked(DigitalPayRepo instance, SignInChecked signInChecked) {
    instance.signInChecked = signInChecked;
  }
}
