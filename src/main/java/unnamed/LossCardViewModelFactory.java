/*
 * Creates LossCardViewModel instances for Dagger. Each get call takes the Application and an
 * EmptyInjectable repository from the providers and passes both to the constructor.
 */
package unnamed;

import android.app.Application;

import com.alteria.studentcard.reportloss.home.LossCardViewModel;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LossCardViewModelFactory implements Factory<LossCardViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EmptyInjectable> repoProvider;

  public LossCardViewModelFactory(Provider<Application> applicationProvider,
      Provider<EmptyInjectable> repoProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public LossCardViewModel get() {
    return newInstance(applicationProvider.get(), repoProvider.get());
  }

  /**
   * Static shorthand for the constructor; no instance is built here.
   */
  public static LossCardViewModelFactory create(Provider<Application> applicationProvider,
      Provider<EmptyInjectable> repoProvider) {
    return new LossCardViewModelFactory(applicationProvider, repoProvider);
  }

  /**
   * Builds directly from the given arguments without providers; get delegates here.
   */
  public static LossCardViewModel newInstance(Application application, EmptyInjectable repo) {
    return new LossCardViewModel(application, repo);
  }
}
