package unnamed;

/**
 * The receiver a pooled PooledMessage is delivered to.
 */
public interface MessageTarget {
}
