package unnamed;

/**
 * Supplies the key of an annotated element.
 */
public interface KeyProvider {
}
