/*
 * Hilt entry point installed in FragmentComponent; through inject, SearchSchoolFragment receives
 * its injected fields.
 */
package unnamed;

import com.alteria.studentcard.reportloss.school.SearchSchoolFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.EntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchSchoolFragment.class)
@EntryPoint
public interface SearchSchoolComponent {
    void inject(SearchSchoolFragment arg);
}
