package unnamed;

/**
 * Marks a member signature that gives access to the reflected member.
 */
public interface ReflectionAccessor {
}
