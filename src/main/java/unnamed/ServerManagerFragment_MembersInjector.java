package unnamed;

import com.alteria.link.ServerManagerFragment;
import com.renvovo.widget.dialog.loading.ILoadingDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of ServerManagerFragment (loading) once it has been built.
 */
@DaggerGenerated
public final class ServerManagerFragment_MembersInjector {
  private ServerManagerFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.link.ServerManagerFragment.loading")
  public static void injectBusCompanyAppLoading(ServerManagerFragment instance, ILoadingDialog loading) {
    instance.loading = loading;
  }
}
