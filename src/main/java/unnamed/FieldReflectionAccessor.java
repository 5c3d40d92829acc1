/*
 * Extends ReflectionAccessor with getters for a reflected field and its target class.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldReflectionAccessor extends ReflectionAccessor {
    Field getReflectedField();

    Class getTargetClass();
}
