package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.home.home.MainViewModel;

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModelModule {
    /**
     * Holder for the nested Hilt modules; never instantiated.
     */
    private MainViewModelModule() {}

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyProviderModule {
        private KeyProviderModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // This key must equal the StringKey below and MainViewModel's fully qualified class
            // name.
            return "com.alteria.home.home.MainViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindingModule {
        private BindingModule() {}

        /**
         * Binds MainViewModel into the ViewModel map under the same key that is provided in the
         * key set.
         */
        @Binds
        @IntoMap
        @StringKey("com.alteria.home.home.MainViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MainViewModel viewModel);
    }
}
