/*
 * Two static setters that write a SignInChecked and a SplashAdvertiseDownloader into
 * MainViewModel's signInChecked and advertiseDownloader. Since this class sits in another package,
 * those fields have to be public.
 */
package unnamed;

import com.alteria.home.home.MainViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of MainViewModel (signInChecked, advertiseDownloader) once it has been built.
 */
@DaggerGenerated
public final class MainViewModel_MembersInjector {
  private MainViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.home.home.MainViewModel.signInChecked")
  public static void injectSignInChecked(MainViewModel instance, SignInChecked signInChecked) {
    instance.signInChecked = signInChecked;
  }

  @InjectedFieldSignature("com.alteria.home.home.MainViewModel.advertiseDownloader")
  public static void injectAdvertiseDownloader(MainViewModel instance, SplashAdvertiseDownloader splashAdvertiseDownloader) {
    instance.advertiseDownloader = splashAdvertiseDownloader;
  }
}
