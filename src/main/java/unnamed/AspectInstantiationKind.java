package unnamed;

/**
 * The kinds of aspect instantiation models.
 */
public enum AspectInstantiationKind {
    /**
     * The declaration order fixes ordinal(), so reordering changes ordinals and compareTo results.
     */
    SINGLETON,
    PERTHIS,
    PERTARGET,
    PERCFLOW,
    PERCFLOWBELOW,
    PERTYPEWITHIN
}
