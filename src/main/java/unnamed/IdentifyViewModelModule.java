package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregated dependency that installs the binds module of <i>IdentifyViewModel</i>
 * in the ViewModel component.
 */
@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.alteria.studentcard.reportloss.identify.IdentifyViewModel_HiltModules.BindsModule")
public class IdentifyViewModelModule {
}
