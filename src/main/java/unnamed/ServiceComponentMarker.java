package unnamed;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * Names the service component.
 */
@DefineComponentClasses(component = "dagger.hilt.android.components.ServiceComponent")
public class ServiceComponentMarker {
}
