package unnamed;

/**
 * An empty module installed into the BindingAnnotationTarget component; it contributes no
 * bindings.
 */
@InstallComponent(BindingAnnotationTarget.class)
public class DependencyModule {
}
