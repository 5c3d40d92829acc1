package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * A declared method: name, return type, parameter and exception types, generic forms.
 */
public interface MethodDeclaration {
    String getName();

    ClassInfo<?> getReturnType();

    Type resolveGenericReturnType();

    ClassInfo<?>[] resolveParameterTypes();

    Type[] resolveGenericParameterTypes();

    ClassInfo<?>[] resolveExceptionTypes();

    TypeVariable<Method>[] getTypeParameters();
}
