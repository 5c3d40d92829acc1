package unnamed;

// Hilt aggregated-dependency marker for the amount transfer fragment injector.
@AggregatedDependency(components = "dagger.hilt.android.components.FragmentComponent", 
       entryPoints = "com.alteria.studentcard.reportloss.transfer.AmountTransferFragment_GeneratedInjector")
public class AmountTransferEntryPoint {}
