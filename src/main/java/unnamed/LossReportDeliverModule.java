package unnamed;

/**
 * Marker class only: it registers the named Hilt binds module with the ViewModelComponent.
 */
@AggregatedDependency(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.alteria.studentcard.reportloss.status.deliver.DeliverViewModel_HiltModules.BindsModule")
public class LossReportDeliverModule {}
