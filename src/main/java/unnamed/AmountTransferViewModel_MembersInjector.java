/*
 * Writes the given SimpleToast straight into the simpleToast field of AmountTransferViewModel
 * after its constructor has run. Because this is a direct assignment, the field cannot be private.
 */
package unnamed;

import com.alteria.studentcard.reportloss.transfer.AmountTransferViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of AmountTransferViewModel (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class AmountTransferViewModel_MembersInjector {
  private AmountTransferViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.transfer.AmountTransferViewModel.simpleToast")
  public static void injectSimpleToast(AmountTransferViewModel instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
