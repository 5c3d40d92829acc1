package unnamed;

/**
 * Exposes a member's modifiers as an int, plus parameter names and types.
 */
public interface MemberInfo {
	js3 getDeclaringInfo();

	String[] getParameterNames();

	js3<?>[] getParameterInfos();

	it3 getReturnInfo();

	int getModifiers();

	String getName();
}
