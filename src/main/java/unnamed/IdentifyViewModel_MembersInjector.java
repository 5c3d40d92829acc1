package unnamed;

import com.alteria.studentcard.reportloss.identify.IdentifyViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of IdentifyViewModel (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class IdentifyViewModel_MembersInjector {
  private IdentifyViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.identify.IdentifyViewModel.simpleToast")
  public static void injectSimpleToast(IdentifyViewModel instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
