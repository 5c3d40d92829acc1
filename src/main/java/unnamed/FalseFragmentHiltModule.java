package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregated dependency that registers the injector entry point of <i>FalseFragment</i>
 * in the Fragment component.
 */
@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.studentcard.reportloss.status.lostfalse.FalseFragment_GeneratedInjector")
public class FalseFragmentHiltModule {
}
