package unnamed;

import com.alteria.studentcard.reportloss.product.ProductListViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of ProductListViewModel (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class ProductListViewModel_MembersInjector {
  private ProductListViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.product.ProductListViewModel.simpleToast")
  public static void injectSimpleToast(ProductListViewModel instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
