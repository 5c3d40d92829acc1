package unnamed;

/**
 * Metadata that installs the GuideViewModel binds module in the ViewModel component.
 */
@ModuleMetadata(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.alteria.splash.guide.GuideViewModel_HiltModules.BindsModule"
)
public class GuideViewModelHiltModule {
}
