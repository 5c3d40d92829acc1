package unnamed;

import java.lang.reflect.Type;

/**
 * A declared constructor: parameter and exception types, and the generic parameter types.
 */
public interface InnerConstructorDeclaration {
    ClassInfo<?>[] getParameterTypes();

    Type[] getGenericParameterTypes();

    ClassInfo<?>[] getExceptionTypes();
}
