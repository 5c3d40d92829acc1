/*
 * Registers the amount-transfer view model's key module for installation into Hilt's
 * ActivityRetainedComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.alteria.studentcard.reportloss.transfer.AmountTransferViewModel_HiltModules.KeyModule"
)
public class AmountTransferRetainedModule {
}
