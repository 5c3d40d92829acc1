/*
 * Hilt aggregation marker that installs the named view model key module into the activity-retained
 * component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
	components = "dagger.hilt.android.components.ActivityRetainedComponent",
	modules = "com.alteria.studentcard.reportloss.status.deliver.DeliverViewModel_HiltModules.KeyModule"
)
public class DeliverHiltModule {}
