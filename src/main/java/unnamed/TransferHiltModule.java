/*
 * Hilt marker that installs the transfer view model's key module in the activity-retained
 * component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
	components = "dagger.hilt.android.components.ActivityRetainedComponent",
	modules = "com.pellato.serve.view.transferAccount.TransViewModel_HiltModules.KeyModule"
)
public class TransferHiltModule {}
