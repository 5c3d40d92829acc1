/*
 * Registers the guide view model's binds module for installation into Hilt's ViewModelComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.alteria.splash.guide.GuideViewModel_HiltModules.BindsModule"
)
public class GuideViewModelHiltModule {
}
