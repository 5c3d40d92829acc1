/*
 * Extends ReflectionProvider with one accessor that returns a raw reflective Constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public interface ConstructorProvider extends ReflectionProvider {
  Constructor constructor();
}
