package unnamed;

/**
 * Marks the signature of a lock join point.
 */
public interface LockSignature {
}
