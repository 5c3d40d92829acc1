package unnamed;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * Records the ViewModelComponent definition.
 */
@DefineComponentClasses(component = "dagger.hilt.android.components.ViewModelComponent")
public class ViewModelComponentModule {
}
