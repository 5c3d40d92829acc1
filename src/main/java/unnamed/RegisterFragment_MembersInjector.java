package unnamed;

import com.alteria.studentcard.reportloss.lostregister.RegisterFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of RegisterFragment (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class RegisterFragment_MembersInjector {
  private RegisterFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.lostregister.RegisterFragment.simpleToast")
  public static void injectSimpleToast(RegisterFragment instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
