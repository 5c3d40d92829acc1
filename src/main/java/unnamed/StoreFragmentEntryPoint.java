/*
 * Hilt aggregation marker registering the store fragment's generated injector as a
 * fragment-component entry point.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.home.store.StoreFragment_GeneratedInjector")
public class StoreFragmentEntryPoint {
}
