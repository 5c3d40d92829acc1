package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of SearchViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class SearchViewModelKey {
  private SearchViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.school.SearchViewModel";
  }
}
