package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of PendingRepo (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class LossCardRepo_MembersInjector {
  private LossCardRepo_MembersInjector() {
  }

  @InjectedFieldSignature("unnamed.PendingRepo.simpleToast")
  public static void injectSimpleToast(PendingRepo instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
