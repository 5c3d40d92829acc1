package unnamed;

/**
 * A "declare precedence" statement: its declaring type and the patterns in order.
 */
public interface DeclarePrecedenceSpec {
    ClassInfo getDeclaringType();

    ElementOwner[] getPrecedencePatterns();
}
