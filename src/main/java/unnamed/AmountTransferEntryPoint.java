package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Hilt aggregated-dependency marker for the amount transfer fragment injector.
@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", 
       entryPoints = "com.alteria.studentcard.reportloss.transfer.AmountTransferFragment_GeneratedInjector")
public class AmountTransferEntryPoint {}
