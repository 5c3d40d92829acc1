package unnamed;

/**
 * The receiver a pooled Message2 is delivered to.
 */
public interface MessageTarget {
}
