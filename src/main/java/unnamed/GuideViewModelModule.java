/*
 * Hilt modules that make GuideViewModel available to Hilt's ViewModel factory. One binding puts
 * the instance into the @HiltViewModelMap under its fully qualified class name. A second module
 * contributes that same name to the map's key set. The two string literals must stay identical,
 * otherwise a lookup by key cannot find the binding.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.splash.guide.GuideViewModel;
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
    topLevelClass = GuideViewModel.class
)
public final class GuideViewModelModule {
    private GuideViewModelModule() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class GuideViewModelBinding {
        private GuideViewModelBinding() {
        }

        /**
         * The map key is the class name as a string; ViewModelComponent supplies the
         * GuideViewModel being bound.
         */
        @Binds
        @IntoMap
        @StringKey("com.alteria.splash.guide.GuideViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindGuideViewModel(
            GuideViewModel guideViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class GuideKeyModule {
        private GuideKeyModule() {
        }

        /**
         * Installed in ActivityRetainedComponent rather than ViewModelComponent, so the set of
         * known keys is available from that component.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideGuideKey() {
            return "com.alteria.splash.guide.GuideViewModel";
        }
    }
}
