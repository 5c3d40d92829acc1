/*
 * Marker whose annotation adds a generated bindings module to the view-model component during
 * dependency aggregation.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.alteria.studentcard.reportloss.product.ProductContainerViewModel_HiltModules.BindsModule")
public class ViewModelComponentMarker {
}
