/*
 * Registers DigitalPayViewModel with Hilt's view model lookup in two halves. ViewModelKeyModule,
 * installed in ActivityRetainedComponent, adds the view model's class name to the HiltViewModelMap
 * key set. ViewModelBindingModule, installed in ViewModelComponent, binds the injected
 * DigitalPayViewModel into the ViewModel map under that same string key. The outer class only
 * groups the two modules, and its private constructor means it cannot be instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.home.digitalpay.DigitalPayViewModel;
import dagger.hilt.codegen.OriginatingElement;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoSet;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = DigitalPayViewModel.class)
public final class DigitalPayViewModelModule {

  private DigitalPayViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the StringKey on the binding below, or the key set and the map entry would name
      // different entries.
      return "com.alteria.home.digitalpay.DigitalPayViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alteria.home.digitalpay.DigitalPayViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindDigitalPayViewModel(DigitalPayViewModel digitalPayViewModel);
  }
}
