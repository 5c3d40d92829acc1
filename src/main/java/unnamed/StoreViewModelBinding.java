/*
 * Hilt modules that register StoreViewModel. One binds it into the ViewModel map under its
 * class-name key inside the ViewModel component, and the other adds that same key to the key set
 * in the activity-retained component.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.home.store.StoreViewModel;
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

@OriginatingElement(
        topLevelClass = StoreViewModel.class
)
public final class StoreViewModelBinding {
    /**
     * Holder for the nested modules only; never instantiated.
     */
    private StoreViewModelBinding() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class StoreViewModelFactory {
        private StoreViewModelFactory() {
        }

        // This string key must match keyName below exactly, or the map entry and the key set
        // disagree.
        @Binds
        @IntoMap
        @StringKey("com.alteria.home.store.StoreViewModel")
        @HiltViewModelMap
        public abstract ViewModel create(StoreViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class StoreViewModelKeyProvider {
        private StoreViewModelKeyProvider() {
        }

        // Contributes one entry to the set of keys that marks which ViewModels Hilt supplies.
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String keyName() {
            return "com.alteria.home.store.StoreViewModel";
        }
    }
}
