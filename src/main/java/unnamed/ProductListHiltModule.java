/*
 * Annotation-only marker telling Hilt aggregation to install the product list ViewModel key module
 * into ActivityRetainedComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.alteria.studentcard.reportloss.product.ProductListViewModel_HiltModules.KeyModule"
)
public class ProductListHiltModule {
}
