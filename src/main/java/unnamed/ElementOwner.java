package unnamed;

/**
 * Holds a value given as text.
 */
public interface ElementOwner {
    String getValue();
}
