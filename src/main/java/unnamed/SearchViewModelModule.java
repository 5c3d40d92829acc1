/*
 * Hilt registration of SearchViewModel in two modules. The key module, installed in
 * ActivityRetainedComponent, adds the class name string to the key set. The binding module,
 * installed in ViewModelComponent, binds the view model into the ViewModel map under a StringKey.
 * The key-set string and the StringKey must be identical for the view model to be found by its
 * key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.studentcard.reportloss.school.SearchViewModel;
import dagger.hilt.codegen.OriginatingElement;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModelModule {
  private SearchViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SearchViewModelKeyModule {
    private SearchViewModelKeyModule() {
    }
    
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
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
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchViewModel viewModel);
  }
}
