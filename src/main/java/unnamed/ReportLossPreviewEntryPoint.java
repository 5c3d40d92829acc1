/*
 * Marker class whose AggregatedDeps annotation registers the report-loss preview fragment injector
 * with Hilt's fragment component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.studentcard.reportloss.preview.PreviewContainerFragment_GeneratedInjector")
public class ReportLossPreviewEntryPoint {
}
