package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of ProductListViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class ProductListViewModelKey {
  private ProductListViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.product.ProductListViewModel";
  }
}
