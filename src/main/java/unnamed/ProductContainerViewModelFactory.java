/*
 * Dagger factory that builds a new ProductContainerViewModel on each get call. It pulls the
 * application and repo from their providers for the constructor. It then pulls a SimpleToast and
 * sets it on the new instance through the members injector. Providers are queried at get time, not
 * when the factory is made.
 */
package unnamed;

import android.app.Application;

import com.alteria.studentcard.reportloss.product.ProductContainerViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.alteria.studentcard.reportloss.product.ProductContainerRepo;

@TypeAnnotation
public final class ProductContainerViewModelFactory implements Factory<ProductContainerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductContainerRepo> repoProvider;

  private final Provider<SimpleToast> simpleToastProvider;

  public ProductContainerViewModelFactory(Provider<Application> applicationProvider,
      Provider<ProductContainerRepo> repoProvider, Provider<SimpleToast> simpleToastProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.simpleToastProvider = simpleToastProvider;
  }

  @Override
  public ProductContainerViewModel get() {
    // Construction comes first because member injection needs the finished instance.
    ProductContainerViewModel instance = newInstance(applicationProvider.get(), repoProvider.get());
    ProductContainerViewModel_MembersInjector.injectSimpleToast(instance, simpleToastProvider.get());
    return instance;
  }

  public static ProductContainerViewModelFactory create(Provider<Application> applicationProvider,
      Provider<ProductContainerRepo> repoProvider, Provider<SimpleToast> simpleToastProvider) {
    return new ProductContainerViewModelFactory(applicationProvider, repoProvider, simpleToastProvider);
  }

  /**
   * Runs only the constructor, so a model made here has no SimpleToast until it is injected
   * separately.
   */
  public static ProductContainerViewModel newInstance(Application application, ProductContainerRepo repo) {
    return new ProductContainerViewModel(application, repo);
  }
}
