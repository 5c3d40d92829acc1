package unnamed;

import com.alteria.studentcard.reportloss.school.SearchSchoolFragment;

@SubcomponentRef(FragmentComponent.class)
@GeneratedFor(topLevelClass = SearchSchoolFragment.class)
@EntryPoint
public interface SearchSchoolComponent {
    void inject(SearchSchoolFragment arg);
}
