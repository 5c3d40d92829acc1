package unnamed;

import com.alteria.link.ServerViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of ServerViewModel (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class LinkServerViewModel_MembersInjector {
  private LinkServerViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.link.ServerViewModel.simpleToast")
  public static void injectSimpleToast(ServerViewModel instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
