/*
 * Marker class whose AggregatedDeps annotation registers the fragment component builder entry
 * point on Hilt's activity component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint")
public class FragmentComponentBuilderHiltEntry {
}
