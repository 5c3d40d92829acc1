package unnamed;

/**
 * The component that DependencyModule is installed into.
 */
public interface BindingAnnotationTarget {
}
