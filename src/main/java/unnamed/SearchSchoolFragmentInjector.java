/*
 * Empty marker class whose annotation registers a fragment's generated injector entry point with
 * Hilt's fragment component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.alteria.studentcard.reportloss.school.SearchSchoolFragment_GeneratedInjector"
)
public class SearchSchoolFragmentInjector {
}
