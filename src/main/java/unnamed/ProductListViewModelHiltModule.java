/*
 * Marker class whose annotation adds ProductListViewModel's Hilt binds module to the
 * ViewModelComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.alteria.studentcard.reportloss.product.ProductListViewModel_HiltModules.BindsModule")
public class ProductListViewModelHiltModule {
}
