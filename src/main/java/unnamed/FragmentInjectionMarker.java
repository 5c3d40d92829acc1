/*
 * Marker whose annotation lists a generated fragment injector as an entry point of the fragment
 * component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.splash.guide.GuideFragment_GeneratedInjector")
public class FragmentInjectionMarker {
}
