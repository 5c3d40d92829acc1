/*
 * newInstance builds ProductContainerRepo with its no-argument constructor; each call returns a
 * new repo.
 */
package unnamed;

import com.alteria.studentcard.reportloss.product.ProductContainerRepo;
import dagger.internal.DaggerGenerated;

/**
 * Builds ProductContainerRepo through its injected constructor.
 */
@DaggerGenerated
public final class ProductContainerRepoFactory {
  private ProductContainerRepoFactory() {
  }

  public static ProductContainerRepo newInstance() {
    return new ProductContainerRepo();
  }
}
