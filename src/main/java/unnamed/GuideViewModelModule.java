package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.splash.guide.GuideViewModel;

@OriginatingElement(
    topLevelClass = GuideViewModel.class
)
public final class GuideViewModelModule {
    /**
     * Holds only nested modules and is never instantiated.
     */
    private GuideViewModelModule() {
    }

    @Module
    @InstalledIn(ViewModelComponent.class)
    public static abstract class GuideViewModelBinding {
        private GuideViewModelBinding() {
        }

        /**
         * The map key must match the string in provideGuideKey exactly. Both are the
         * GuideViewModel class name.
         */
        @Binds
        @IntoMap
        @StringKey("com.alteria.splash.guide.GuideViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindGuideViewModel(
            GuideViewModel guideViewModel);
    }

    @Module
    @InstalledIn(ActivityRetainedComponent.class)
    public static final class GuideKeyModule {
        private GuideKeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideGuideKey() {
            // Must stay identical to the @StringKey on bindGuideViewModel.
            return "com.alteria.splash.guide.GuideViewModel";
        }
    }
}
