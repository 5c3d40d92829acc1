package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.studentcard.reportloss.identify.IdentifyViewModel;

@OriginatingElement(
    topLevelClass = IdentifyViewModel.class
)
public final class IdentifyViewModelModule2 {
  private IdentifyViewModelModule2() {
  }

  @Module
  @InstallIn(ok1.class)
  public static final class IdentifyViewModelKeyModule {
    private IdentifyViewModelKeyModule() {
    }
    
    @Provides
    @uj1
    @jl1.a
    public static String provideKey() {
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
    @jl1
    public abstract ViewModel bindViewModel(IdentifyViewModel viewModel);
  }
}
