package unnamed;

import com.pellato.serve.view.transferAccount.TransViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of TransViewModel (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class TransViewModel_MembersInjector {
  private TransViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("com.pellato.serve.view.transferAccount.TransViewModel.simpleToast")
  public static void injectSimpleToast(TransViewModel instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
