/*
 * Describes a generic type argument: wildcard form, bound direction, bound and component types,
 * and reflective bounds.
 */
package unnamed;

import java.lang.reflect.Type;

public interface GenericTypeInfo {

    boolean isWildcard();
    boolean isExtends();
    TypeInfo getBoundType();
    ComponentTypeInfo getComponentType();
    Type[] getBounds() throws ClassNotFoundException;

}
