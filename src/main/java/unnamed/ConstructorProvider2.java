/*
 * A ReflectionProvider that also exposes a raw reflective Constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public interface ConstructorProvider2 extends ReflectionProvider{

	public Constructor getConstructor();
}
