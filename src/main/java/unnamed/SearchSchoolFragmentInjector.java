package unnamed;

/**
 * Hilt aggregation marker that ties the SearchSchoolFragment injector entry point to the fragment
 * component.
 */
@AggregatedDepsInfo(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.alteria.studentcard.reportloss.school.SearchSchoolFragment_GeneratedInjector"
)
public class SearchSchoolFragmentInjector {
}
