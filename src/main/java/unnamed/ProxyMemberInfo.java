/*
 * A member description that adds a kind, annotation infos and raw reflective parameter types.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ProxyMemberInfo {
	TypeInfo getDeclaringInfo();

	MemberKind getKind();

	TypeInfo<?>[] getAnnotationsInfo();

	ReturnInfo getReturnInfo();

	TypeInfo<?>[] getParameterInfos();

	Type[] getParameterTypes();

	String getName();
}
