package unnamed;

import com.alteria.studentcard.reportloss.product.ProductContainerRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of ProductContainerRepo (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class ProductContainerRepo_MembersInjector {
  private ProductContainerRepo_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.product.ProductContainerRepo.simpleToast")
  public static void injectSimpleToast(ProductContainerRepo instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
