package unnamed;

import androidx.lifecycle.ViewModel;

import com.renvovo.component.DefaultViewModel;

@OriginatingClass(topLevelClass = DefaultViewModel.class)
public final class ViewModelBindingModule {
  private ViewModelBindingModule(){}

  @InstallTarget(ViewModelScopeComponent.class)
  @BindingModule
  public abstract static class ViewModelBinding{
    private ViewModelBinding(){}
    @BindMethod
    @IntoMapEntry
    @StringMapKey("com.renvovo.component.DefaultViewModel")
    @ViewModelMap
    public abstract ViewModel bindViewModel(DefaultViewModel viewModel);
  }


  @InstallTarget(GuideModule.class)
  @BindingModule
  public static final class DefaultViewModelNameModule{
    private DefaultViewModelNameModule(){}

    /**
     * This string must match the StringMapKey above exactly, or lookups by name will miss.
     */
    @IntoMapAnnotation
    @IntoSetEntry
    @ViewModelMap.ViewModelKey
    public static String getDefaultViewModelName(){
      return "com.renvovo.component.DefaultViewModel";
    }
  }
}
