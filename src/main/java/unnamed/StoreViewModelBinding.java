package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.home.store.StoreViewModel;

/**
 * Binds StoreViewModel into a string-keyed ViewModel map, using its fully qualified class name as
 * the key.
 */
@OriginatingElement(
        topLevelClass = StoreViewModel.class
)
public final class StoreViewModelBinding {
    private StoreViewModelBinding() {
    }

    @Module
    @InstallIn({ViewModelBindingComponent.class})
    public abstract static class StoreViewModelFactory {
        private StoreViewModelFactory() {
        }

        @Binds
        @IntoMap
        @StringKey("com.alteria.home.store.StoreViewModel")
        @BindingAnnotation
        public abstract ViewModel create(StoreViewModel vm);
    }

    @Module
    @InstallIn({GuideModule.class})
    public static final class StoreViewModelKeyProvider {
        private StoreViewModelKeyProvider() {
        }

        @KeyEntry
        @IntoMapAnnotation
        @BindingAnnotation.ViewModelKey
        public static String keyName() {
            return "com.alteria.home.store.StoreViewModel";
        }
    }
}
