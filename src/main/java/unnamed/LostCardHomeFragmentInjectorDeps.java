package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * 额外产生的代码
 */
@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.studentcard.reportloss.home.LostCardHomeFragment_GeneratedInjector")
public class LostCardHomeFragmentInjectorDeps {
}
