package unnamed;

/**
 * Hilt metadata linking the UserCenterFragment injector to FragmentComponent.
 */
@AggregatedEntryPoints(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.alteria.home.usercenter.UserCenterFragment_GeneratedInjector"}
)
public class UserCenterFragmentEntry {
}
