package unnamed;

@HiltComponentDeclaration(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.alteria.link.ServerViewModel_HiltModules.KeyModule"
)
public class ServerViewModelHiltHolder {
}
