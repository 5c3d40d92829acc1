/*
 * Registers a Hilt key module with the activity-retained component through an
 * aggregated-dependencies marker class.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.alteria.studentcard.reportloss.payinfo.PayInfoViewModel_HiltModules.KeyModule")
public class PayInfoViewModelKeyModule {}
