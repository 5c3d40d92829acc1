package unnamed;

import java.lang.reflect.Type;

/**
 * Describes a member by name, kind, return, parameters and annotations.
 */
public interface ProxyMemberInfo {
	js3 getDeclaringInfo();

	MemberKind getKind();

	js3<?>[] getAnnotationsInfo();

	ReturnInfo getReturnInfo();

	js3<?>[] getParameterInfos();

	Type[] getParameterTypes();

	String getName();
}
