package unnamed;

import android.app.Application;

import com.alteria.studentcard.reportloss.product.ProductContainerViewModel;

import javax.inject.Provider;

@TypeAnnotation
public final class ProductContainerViewModelFactory implements InstanceFactory<ProductContainerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductRepo> repoProvider;

  private final Provider<SimpleToast> simpleToastProvider;

  public ProductContainerViewModelFactory(Provider<Application> applicationProvider,
      Provider<ProductRepo> repoProvider, Provider<SimpleToast> simpleToastProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.simpleToastProvider = simpleToastProvider;
  }

  /**
   * Builds a new view model on each call. simpleToast is injected only after construction, so the
   * constructor cannot use it.
   */
  @Override
  public ProductContainerViewModel get() {
    ProductContainerViewModel instance = newInstance(applicationProvider.get(), repoProvider.get());
    ProductContainerInjector.injectSimpleToast(instance, simpleToastProvider.get());
    return instance;
  }

  public static ProductContainerViewModelFactory create(Provider<Application> applicationProvider,
      Provider<ProductRepo> repoProvider, Provider<SimpleToast> simpleToastProvider) {
    return new ProductContainerViewModelFactory(applicationProvider, repoProvider, simpleToastProvider);
  }

  /**
   * Constructs without member injection, which leaves simpleToast unset.
   */
  public static ProductContainerViewModel newInstance(Application application, ProductRepo repo) {
    return new ProductContainerViewModel(application, repo);
  }
}
