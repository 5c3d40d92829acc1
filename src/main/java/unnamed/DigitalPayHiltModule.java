/*
 * Tells Hilt's aggregation that DigitalPayFragment's generated injector is an entry point of
 * FragmentComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(entryPoints = "com.alteria.home.digitalpay.DigitalPayFragment_GeneratedInjector", components = "dagger.hilt.android.components.FragmentComponent")
public class DigitalPayHiltModule {
}
