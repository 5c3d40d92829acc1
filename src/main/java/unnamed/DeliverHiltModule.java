package unnamed;

/**
 * Binds the deliver view model key module to the ActivityRetainedComponent.
 */
@pn1(
	components = "dagger.hilt.android.components.ActivityRetainedComponent",
	modules = "com.alteria.studentcard.reportloss.status.deliver.DeliverViewModel_HiltModules.KeyModule"
)
public class DeliverHiltModule {}
