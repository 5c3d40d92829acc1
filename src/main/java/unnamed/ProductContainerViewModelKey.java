package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of ProductContainerViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class ProductContainerViewModelKey {
  private ProductContainerViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.product.ProductContainerViewModel";
  }
}
