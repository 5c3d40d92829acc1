/*
 * Marker class whose annotation registers a view model key module with Hilt's
 * ActivityRetainedComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.alteria.link.ServerViewModel_HiltModules.KeyModule"
)
public class ServerViewModelHiltHolder {
}
