/*
 * Installs Hilt's wrapped view model factory module into the ViewModel component through an
 * aggregated-dependencies marker.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = {"dagger.hilt.android.components.ViewModelComponent"},
        modules = {"dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"}
)
public class ViewModelHiltModule {
}
