package unnamed;

/**
 * Base of the bindings that say how an aspect is instantiated.
 */
public abstract class BuilderBinding {

    public final AspectInstantiationKind kind;

    public BuilderBinding(AspectInstantiationKind kind) {
        this.kind = kind;
    }
}
