/*
 * Dagger factory for ProductListViewModel. get() constructs it from the Application and
 * ProductListRepo providers, then sets its SimpleToast through
 * ProductListViewModel_MembersInjector. Each call reads all three providers and returns a new
 * instance. The static create wraps the providers in a factory, and the static newInstance
 * performs construction alone.
 */
package unnamed;

import android.app.Application;

import com.alteria.studentcard.reportloss.product.ProductListViewModel;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import com.alteria.studentcard.reportloss.product.ProductListRepo;

@DaggerGenerated
public final class ProductListViewModelFactory implements Factory<ProductListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductListRepo> repoProvider;

  private final Provider<SimpleToast> simpleToastProvider;

  public ProductListViewModelFactory(Provider<Application> applicationProvider,
      Provider<ProductListRepo> repoProvider, Provider<SimpleToast> simpleToastProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.simpleToastProvider = simpleToastProvider;
  }

  @Override
  public ProductListViewModel get() {
    // Construction comes before member injection, so the SimpleToast field is unset inside the
    // ProductListViewModel constructor and set before get() returns.
    ProductListViewModel instance = newInstance(applicationProvider.get(), repoProvider.get());
    ProductListViewModel_MembersInjector.injectSimpleToast(instance, simpleToastProvider.get());
    return instance;
  }

  public static ProductListViewModelFactory create(Provider<Application> applicationProvider,
      Provider<ProductListRepo> repoProvider, Provider<SimpleToast> simpleToastProvider) {
    return new ProductListViewModelFactory(applicationProvider, repoProvider, simpleToastProvider);
  }

  /**
   * Skips member injection; a caller using this directly has to set the SimpleToast itself.
   */
  public static ProductListViewModel newInstance(Application application,
      ProductListRepo repo) {
    return new ProductListViewModel(application, repo);
  }
}
