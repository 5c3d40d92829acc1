/*
 * Static setters that each write one injected dependency straight into a SearchSchoolFragment
 * field, as named by each InjectedFieldSignature. They hold no state and do no checks, so a null
 * argument is stored as given. The fields must be reachable from this package for the assignments
 * to compile.
 */
package unnamed;

import com.alteria.studentcard.reportloss.school.SearchSchoolFragment;
import com.alteria.studentcard.reportloss.school.adapter.AreaAdapter;
import com.alteria.studentcard.reportloss.school.adapter.SchoolAdapter;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of SearchSchoolFragment (areaAdapter, schoolAdapter, simpleToast) once it has been built.
 */
@DaggerGenerated
public final class SearchSchoolFragment_MembersInjector {
  private SearchSchoolFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.school.SearchSchoolFragment.areaAdapter")
  public static void injectAreaAdapter(SearchSchoolFragment instance, AreaAdapter areaAdapter) {
    instance.areaAdapter = areaAdapter;
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.school.SearchSchoolFragment.schoolAdapter")
  public static void injectSchoolAdapter(SearchSchoolFragment instance, SchoolAdapter schoolAdapter) {
    instance.schoolAdapter = schoolAdapter;
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.school.SearchSchoolFragment.simpleToast")
  public static void injectSimpleToast(SearchSchoolFragment instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
