package unnamed;

/**
 * Metadata that installs the AmountTransferViewModel key module in the activity-retained
 * component.
 */
@ModuleMetadata(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.alteria.studentcard.reportloss.transfer.AmountTransferViewModel_HiltModules.KeyModule"
)
public class AmountTransferRetainedModule {
}
