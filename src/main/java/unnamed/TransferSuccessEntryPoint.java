/*
 * Declares a generated fragment injector as an entry point of the fragment component for Hilt's
 * aggregation.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessFragment_GeneratedInjector")
public class TransferSuccessEntryPoint {}
