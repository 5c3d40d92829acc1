package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.studentcard.reportloss.school.SearchViewModel;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModelModule2 {
  private SearchViewModelModule2() {
  }

  @Module
  @InstallIn(ok1.class)
  public static final class SearchViewModelKeyModule {
    private SearchViewModelKeyModule() {
    }
    
    @Provides
    @uj1
    @jl1.a
    public static String provideKey() {
      return "com.alteria.studentcard.reportloss.school.SearchViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SearchViewModelBinding {
    private SearchViewModelBinding() {
    }
    
    @Binds
    @IntoMap
    @StringKey("com.alteria.studentcard.reportloss.school.SearchViewModel")
    @jl1
    public abstract ViewModel bindViewModel(SearchViewModel viewModel);
  }
}
