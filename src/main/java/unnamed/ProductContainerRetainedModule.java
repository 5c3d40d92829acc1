package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Metadata that installs the ProductContainerViewModel key module in the activity-retained
 * component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.alteria.studentcard.reportloss.product.ProductContainerViewModel_HiltModules.KeyModule"
)
public class ProductContainerRetainedModule {
}
