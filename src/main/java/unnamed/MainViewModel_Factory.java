/*
 * Supplies a fresh MainViewModel on every get() call. Each call pulls the application and
 * repository from their providers into the constructor, then pulls a sign-in checker and a splash
 * advertise downloader and assigns them through MainViewModel_MembersInjector. The static create
 * helper only wraps the four providers. The static newInstance helper runs the constructor alone.
 */
package unnamed;

import android.app.Application;

import com.alteria.home.home.MainViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

@TypeAnnotation
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EmptyInjectable> repoProvider;

  private final Provider<SignInChecked> signInCheckedProvider;

  private final Provider<SplashAdvertiseDownloader> advertiseDownloaderProvider;

  public MainViewModel_Factory(Provider<Application> appProvider,
      Provider<EmptyInjectable> repoProvider, Provider<SignInChecked> signInCheckedProvider,
      Provider<SplashAdvertiseDownloader> advertiseDownloaderProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
    this.signInCheckedProvider = signInCheckedProvider;
    this.advertiseDownloaderProvider = advertiseDownloaderProvider;
  }

  @Override
  public MainViewModel get() {
    // Constructor arguments come first and the two member injections follow, so MainViewModel's
    // constructor runs before the sign-in checker and downloader are set.
    MainViewModel instance = newInstance(appProvider.get(), repoProvider.get());
    MainViewModel_MembersInjector.injectSignInChecked(instance, signInCheckedProvider.get());
    MainViewModel_MembersInjector.injectAdvertiseDownloader(instance, advertiseDownloaderProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<Application> appProvider,
      Provider<EmptyInjectable> repoProvider, Provider<SignInChecked> signInCheckedProvider,
      Provider<SplashAdvertiseDownloader> advertiseDownloaderProvider) {
    return new MainViewModel_Factory(appProvider, repoProvider, signInCheckedProvider, advertiseDownloaderProvider);
  }

  /**
   * Builds the instance from constructor arguments only, so the members that get() injects stay
   * unset here.
   */
  public static MainViewModel newInstance(Application app, EmptyInjectable repo) {
    return new MainViewModel(app, repo);
  }
}
