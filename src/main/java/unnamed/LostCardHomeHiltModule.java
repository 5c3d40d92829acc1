/*
 * Hilt marker that installs the lost-card home view model's key module in the activity-retained
 * component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
	components = "dagger.hilt.android.components.ActivityRetainedComponent",
	modules = "com.alteria.studentcard.reportloss.home.LostCardHomeViewModel_HiltModules.KeyModule"
)
public class LostCardHomeHiltModule {}
