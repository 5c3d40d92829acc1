/*
 * Marker class whose annotation registers a fragment injector entry point with Hilt's
 * FragmentComponent for dependency aggregation.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.alteria.studentcard.reportloss.payinfo.PayInfoFragment_GeneratedInjector"
)
public class PayInfoFragmentHiltHolder {
}
