package unnamed;

/**
 * A binding keyed by a type pattern.
 */
public interface TypeKeyHolder {
    ElementOwner getKey();
}
