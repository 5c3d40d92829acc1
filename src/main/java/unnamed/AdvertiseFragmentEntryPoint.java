package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Hilt aggregated-dependency marker for the advertise fragment injector.
@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.splash.advertise.PellaToAdvertiseFragment_GeneratedInjector")
public class AdvertiseFragmentEntryPoint {}
