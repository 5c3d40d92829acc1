/*
 * Annotation-only marker that tells Hilt aggregation to install the preview fragment's injector
 * into FragmentComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.alteria.studentcard.apply.view.ApplyPreviewContainerFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class ApplyPreviewEntryPoint {
}
