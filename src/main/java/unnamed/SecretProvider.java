/*
 * Contract for a named holder of key bytes that can be cleared.
 */
package unnamed;

public interface SecretProvider {
    String getName();
    byte[] getKeyBytes();
    void clear();
}
