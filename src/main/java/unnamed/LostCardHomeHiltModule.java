package unnamed;

/**
 * Binds the lost-card home view model key module to the ActivityRetainedComponent.
 */
@pn1(
	components = "dagger.hilt.android.components.ActivityRetainedComponent",
	modules = "com.alteria.studentcard.reportloss.home.LostCardHomeViewModel_HiltModules.KeyModule"
)
public class LostCardHomeHiltModule {}
