package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Hilt aggregated-dependency marker for the product container fragment injector.
@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.studentcard.reportloss.product.ProductContainerFragment_GeneratedInjector")
public class ProductContainerEntryPoint {}
