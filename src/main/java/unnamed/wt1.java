package unnamed;

/**
 * Carries only metadata: a view-with-fragment entry point paired with FragmentComponent.
 */
@pn1(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint")
public class wt1 {
}
