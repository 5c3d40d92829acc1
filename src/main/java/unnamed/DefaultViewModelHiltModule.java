/*
 * Empty marker class whose annotation records for Hilt a binds module to install in the view-model
 * component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.renvovo.component.DefaultViewModel_HiltModules.BindsModule"
)
public class DefaultViewModelHiltModule {
}
