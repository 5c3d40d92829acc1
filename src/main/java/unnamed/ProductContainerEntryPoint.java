package unnamed;

// Hilt aggregated-dependency marker for the product container fragment injector.
@AggregatedDependency(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.studentcard.reportloss.product.ProductContainerFragment_GeneratedInjector")
public class ProductContainerEntryPoint {}
