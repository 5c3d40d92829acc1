/*
 * Registers the named binds module for installation in the ViewModel component through an
 * aggregated-dependencies annotation.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.alteria.studentcard.reportloss.transfer.AmountTransferViewModel_HiltModules.BindsModule"
)
public class AmountTransferHiltModule {
}
