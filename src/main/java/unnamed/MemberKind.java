package unnamed;

/**
 * 成员的种类。
 */
public interface MemberKind {
}
