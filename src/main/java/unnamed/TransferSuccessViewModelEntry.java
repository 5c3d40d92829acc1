/*
 * Marker class whose AggregatedDeps annotation adds the transfer-success ViewModel binds module to
 * Hilt's ViewModel component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessViewModel_HiltModules.BindsModule")
public class TransferSuccessViewModelEntry {
}
