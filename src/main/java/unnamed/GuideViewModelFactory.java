/*
 * Supplies GuideViewModel instances to Dagger. Each get() call reads an Application and an
 * EmptyInjectable from the two stored providers and passes them to newInstance, which always
 * constructs a new view model.
 */
package unnamed;

import android.app.Application;

import com.alteria.splash.guide.GuideViewModel;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GuideViewModelFactory implements Factory<GuideViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EmptyInjectable> repoProvider;

  public GuideViewModelFactory(Provider<Application> appProvider,
      Provider<EmptyInjectable> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GuideViewModel get() {
    // The providers are queried at call time, not at construction, so each view model receives
    // whatever the providers return at that moment.
    return newInstance(appProvider.get(), repoProvider.get());
  }

  public static GuideViewModelFactory create(Provider<Application> appProvider,
      Provider<EmptyInjectable> repoProvider) {
    return new GuideViewModelFactory(appProvider, repoProvider);
  }

  public static GuideViewModel newInstance(Application app, EmptyInjectable repo) {
    return new GuideViewModel(app, repo);
  }
}
