package unnamed;

// Hilt aggregated-dependency marker for the advertise fragment injector.
@AggregatedDependency(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.splash.advertise.PellaToAdvertiseFragment_GeneratedInjector")
public class AdvertiseFragmentEntryPoint {}
