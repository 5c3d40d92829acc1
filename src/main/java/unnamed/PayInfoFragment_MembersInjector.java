package unnamed;

import com.alteria.studentcard.reportloss.payinfo.PayInfoFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of PayInfoFragment (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class PayInfoFragment_MembersInjector {
  private PayInfoFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.payinfo.PayInfoFragment.simpleToast")
  public static void injectSimpleToast(PayInfoFragment instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
