package unnamed;

/**
 * A code member's parameter types, names and further types, as read from its signature.
 */
public interface ReflectionProvider {
    Class[] getParameterTypes();

    String[] getExceptionNames();

    Class[] getReturnTypes();
}
