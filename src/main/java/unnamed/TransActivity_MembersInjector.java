package unnamed;

import com.pellato.serve.view.transferAccount.TransActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of TransActivity (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class TransActivity_MembersInjector {
  private TransActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.pellato.serve.view.transferAccount.TransActivity.simpleToast")
  public static void injectSimpleToast(TransActivity instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
