/*
 * Hilt modules that register IdentifyViewModel for ViewModel lookup. One module adds the class
 * name to the key set in the activity-retained component. The other binds the injected instance
 * into the ViewModel map in the ViewModel component under the same string key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.studentcard.reportloss.identify.IdentifyViewModel;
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
    topLevelClass = IdentifyViewModel.class
)
public final class IdentifyViewModelModule2 {
  /**
   * Private constructor: the outer class only holds the two nested modules.
   */
  private IdentifyViewModelModule2() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class IdentifyViewModelKeyModule {
    private IdentifyViewModelKeyModule() {
    }
    
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the @StringKey on bindViewModel; otherwise the key and the map
      // entry would name different ViewModels.
      return "com.alteria.studentcard.reportloss.identify.IdentifyViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class IdentifyViewModelBinding {
    private IdentifyViewModelBinding() {
    }
    
    @Binds
    @IntoMap
    @StringKey("com.alteria.studentcard.reportloss.identify.IdentifyViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(IdentifyViewModel viewModel);
  }
}
