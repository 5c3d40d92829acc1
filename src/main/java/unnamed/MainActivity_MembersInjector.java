/*
 * Static setters that each write one supplied object straight into the MainActivity field named in
 * their InjectedFieldSignature. Because this class lives in another package, those fields have to
 * be public. The private constructor keeps it from being instantiated.
 */
package unnamed;

import com.alteria.home.digitalpay.DigitalPayFragment;
import com.alteria.home.home.MainActivity;
import com.alteria.home.server.ServerFragment;
import com.alteria.home.store.StoreFragment;
import com.alteria.home.usercenter.UserCenterFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of MainActivity (serverFragment, storeFragment, digitalPayFragment, userCenterFragment, downLoaderHelper) once it has been built.
 */
@DaggerGenerated
public final class MainActivity_MembersInjector {
  private MainActivity_MembersInjector() {
  }

  /**
   * The four fragment setters do the same thing: they assign whatever instance they are given.
   */
  @InjectedFieldSignature("com.alteria.home.home.MainActivity.serverFragment")
  public static void injectServerFragment(MainActivity instance, ServerFragment serverFragment) {
    instance.serverFragment = serverFragment;
  }

  @InjectedFieldSignature("com.alteria.home.home.MainActivity.storeFragment")
  public static void injectStoreFragment(MainActivity instance, StoreFragment storeFragment) {
    instance.storeFragment = storeFragment;
  }

  @InjectedFieldSignature("com.alteria.home.home.MainActivity.digitalPayFragment")
  public static void injectDigitalPayFragment(MainActivity instance, DigitalPayFragment digitalPayFragment) {
    instance.digitalPayFragment = digitalPayFragment;
  }

  @InjectedFieldSignature("com.alteria.home.home.MainActivity.userCenterFragment")
  public static void injectUserCenterFragment(MainActivity instance, UserCenterFragment userCenterFragment) {
    instance.userCenterFragment = userCenterFragment;
  }

  /**
   * The target field is downLoaderHelper, as the annotation records, even though the method and
   * parameter are named after AdDownloader.
   */
  @InjectedFieldSignature("com.alteria.home.home.MainActivity.downLoaderHelper")
  public static void injectAdDownloader(MainActivity instance, AdDownloader adDownloader) {
    instance.downLoaderHelper = adDownloader;
  }
}
