/*
 * Contract giving a type, a resolving lookup that can throw, and a pattern.
 */
package unnamed;

public interface TypeSignatureProvider {
    ClassInfo getType();
    ClassInfo resolveType() throws ClassNotFoundException;
    ErrorInfo getPattern();
}
