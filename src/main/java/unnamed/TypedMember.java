/*
 * ClassMember that also reports its name, its raw type as ClassInfo and its full generic Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypedMember extends ClassMember {
	
	ClassInfo<?> getType();
	
	Type getGenericType();
	
	String getName();
}
