/*
 * Marks a generated fragment injector as an entry point of Hilt's fragment component for
 * aggregation.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewContainerFragment_GeneratedInjector")
public class PreviewContainerEntryPoint {}
