package unnamed;

/**
 * Metadata that installs the ProductContainerViewModel key module in the activity-retained
 * component.
 */
@ModuleMetadata(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.alteria.studentcard.reportloss.product.ProductContainerViewModel_HiltModules.KeyModule"
)
public class ProductContainerRetainedModule {
}
