/*
 * Hilt wiring that makes RegisterViewModel available through the ViewModel factory. One module
 * binds it into the multibound ViewModel map, and the other adds its key to the key set. Both use
 * the same fully qualified name string, and the two must match for the lookup to find the binding.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.studentcard.reportloss.lostregister.RegisterViewModel;
import dagger.hilt.codegen.OriginatingElement;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@OriginatingElement(topLevelClass = RegisterViewModel.class)
public final class RegisterViewModelModule {
    private RegisterViewModelModule() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBinder {
        private ViewModelBinder() {}

        @Binds
        @IntoMap
        @StringKey("com.alteria.studentcard.reportloss.lostregister.RegisterViewModel")
        @HiltViewModelMap
        public abstract ViewModel createViewModel(RegisterViewModel arg);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyHolder {
        private ViewModelKeyHolder() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            return "com.alteria.studentcard.reportloss.lostregister.RegisterViewModel";
        }
    }
}
