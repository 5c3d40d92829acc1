package unnamed;

/**
 * Hilt aggregation marker that installs the DefaultViewModel binds module in the ViewModel
 * component.
 */
@AggregatedDepsInfo(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.renvovo.component.DefaultViewModel_HiltModules.BindsModule"
)
public class DefaultViewModelHiltModule {
}
