/*
 * Hilt component builder whose build() returns an ActivityRetainedComponent.
 */
package unnamed;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;

@DefineComponent.Builder
public interface SubcomponentBuilder {

    ActivityRetainedComponent build();

}
