/*
 * Hierarchical name node exposing its parent, its own value and a string match test.
 */
package unnamed;

public interface NamePath {

    NamePath parent();

    String value();

    boolean matches(String ns);

    @Override
    String toString();
}
