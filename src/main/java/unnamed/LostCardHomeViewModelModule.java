/*
 * Marks another binds module for Hilt to collect into the ViewModel component during processing.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.alteria.studentcard.reportloss.home.LostCardHomeViewModel_HiltModules.BindsModule")
public class LostCardHomeViewModelModule {}
