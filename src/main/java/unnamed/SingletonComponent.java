/*
 * Declares a singleton-scoped Hilt component with no members of its own.
 */
package unnamed;

import javax.inject.Singleton;
import dagger.hilt.DefineComponent;

@Singleton
@DefineComponent
public interface SingletonComponent {}
