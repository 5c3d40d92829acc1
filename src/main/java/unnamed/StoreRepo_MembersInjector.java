package unnamed;

import com.alteria.home.store.StoreRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of StoreRepo (signInChecked) once it has been built.
 */
@DaggerGenerated
public final class StoreRepo_MembersInjector {
  private StoreRepo_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.home.store.StoreRepo.signInChecked")
  public static void injectSignInChecked(StoreRepo instance, SignInChecker signInChecker) {
    instance.signInChecked = signInChecker;
  }
}
