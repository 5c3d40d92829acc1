/*
 * Registers MainViewModel with Hilt's view-model factory. One module adds the class name to the
 * key set in the activity-retained component. The other binds the view model into a string-keyed
 * map in the view-model component under the same name. Both strings have to match for the factory
 * to find the binding.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.home.home.MainViewModel;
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

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModelModule {
    private MainViewModelModule() {}

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyProviderModule {
        private KeyProviderModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.alteria.home.home.MainViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindingModule {
        private BindingModule() {}

        @Binds
        @IntoMap
        @StringKey("com.alteria.home.home.MainViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MainViewModel viewModel);
    }
}
