package unnamed;

import com.alteria.studentcard.reportloss.protocol.ProtocolViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of ProtocolViewModel (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class ProtocolViewModel_MembersInjector {
  private ProtocolViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.protocol.ProtocolViewModel.simpleToast")
  public static void injectSimpleToast(ProtocolViewModel instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
