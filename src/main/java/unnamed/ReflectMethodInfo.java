/*
 * Reflection provider that also exposes a Method and its return class.
 */
package unnamed;

import java.lang.reflect.Method;

public interface ReflectMethodInfo extends ReflectionProvider {
    Method getMethod();

    Class getReturnType();
}
