package unnamed;

/**
 * Exposes a member's modifiers as an int, plus parameter names and types.
 */
public interface MemberInfo {
	js3 getDeclaringInfo();

	String[] getParameterNames();

	js3<?>[] getParameterInfos();

	ReturnInfo getReturnInfo();

	int getModifiers();

	String getName();
}
