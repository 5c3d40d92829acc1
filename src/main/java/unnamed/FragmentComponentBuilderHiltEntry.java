package unnamed;

/**
 * The annotation carries all the content; the class body stays empty.
 */
@pn1(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint")
public class FragmentComponentBuilderHiltEntry {
}
