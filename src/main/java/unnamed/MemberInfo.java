/*
 * Read-only description of a member: its owner, name, modifiers, parameters and return.
 */
package unnamed;

public interface MemberInfo {
	TypeInfo getDeclaringInfo();

	String[] getParameterNames();

	TypeInfo<?>[] getParameterInfos();

	ReturnInfo getReturnInfo();

	int getModifiers();

	String getName();
}
