/*
 * Static setters that write a SimpleToast and a StoreRepo straight into ServerViewModel's fields.
 * They do no checks, so whatever is passed, null included, is stored.
 */
package unnamed;

import com.alteria.home.server.ServerViewModel;
import com.alteria.home.store.StoreRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of ServerViewModel (simpleToast, storeRepo) once it has been built.
 */
@DaggerGenerated
public final class ServerViewModel_MembersInjector {
  private ServerViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.home.server.ServerViewModel.simpleToast")
  public static void injectSimpleToast(ServerViewModel instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }

  @InjectedFieldSignature("com.alteria.home.server.ServerViewModel.storeRepo")
  public static void injectStoreRepo(ServerViewModel instance, StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }
}
