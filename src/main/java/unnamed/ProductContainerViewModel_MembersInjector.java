/*
 * Writes the simpleToast dependency into an already constructed ProductContainerViewModel through
 * one static method.
 */
package unnamed;

import com.alteria.studentcard.reportloss.product.ProductContainerViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of ProductContainerViewModel (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class ProductContainerViewModel_MembersInjector {
  /**
   * Private, so only the static method can be used.
   */
  private ProductContainerViewModel_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.product.ProductContainerViewModel.simpleToast")
  public static void injectSimpleToast(ProductContainerViewModel instance, SimpleToast simpleToast) {
    // A direct field write with no checks; a null argument is stored as is.
    instance.simpleToast = simpleToast;
  }
}
