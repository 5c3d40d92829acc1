/*
 * Assigns the injected SimpleToast to a ProductContainerFragment field. The class cannot be
 * instantiated and has only this static method.
 */
package unnamed;

import com.alteria.studentcard.reportloss.product.ProductContainerFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of ProductContainerFragment (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class ProductContainerFragment_MembersInjector {
  private ProductContainerFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.product.ProductContainerFragment.simpleToast")
  public static void injectSimpleToast(ProductContainerFragment instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
