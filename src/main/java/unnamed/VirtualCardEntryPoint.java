/*
 * Annotation-only marker telling Hilt aggregation to install the virtual card activity's injector
 * into ActivityComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.alteria.virtualcard.common.VirtualCardActivity_GeneratedInjector",
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class VirtualCardEntryPoint {
}
