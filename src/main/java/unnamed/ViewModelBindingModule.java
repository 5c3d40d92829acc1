/*
 * Registers DefaultViewModel with Hilt through two nested modules. ViewModelBinding puts it into
 * the string-keyed view-model map of the view-model component. DefaultViewModelNameModule adds the
 * same class name to the map's key set in the activity-retained component.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.renvovo.component.DefaultViewModel;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoSet;
import dagger.Provides;

@OriginatingElement(topLevelClass = DefaultViewModel.class)
public final class ViewModelBindingModule {
  /**
   * Private constructor, so the outer class only groups the two modules.
   */
  private ViewModelBindingModule(){}

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class ViewModelBinding{
    private ViewModelBinding(){}
    /**
     * Abstract binding with no body; Dagger supplies the DefaultViewModel under the map key below.
     */
    @Binds
    @IntoMap
    @StringKey("com.renvovo.component.DefaultViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DefaultViewModel viewModel);
  }


  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class DefaultViewModelNameModule{
    private DefaultViewModelNameModule(){}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getDefaultViewModelName(){
      // Must match the StringKey on bindViewModel so that the key set and the map agree.
      return "com.renvovo.component.DefaultViewModel";
    }
  }
}
