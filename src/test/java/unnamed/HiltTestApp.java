/*
 * Gives @AndroidEntryPoint screens under test a Hilt application component. An
 * ApplicationComponentManager holds a factory that builds DaggerSingletonComponentImpl on this
 * application's context, and both accessors below serve that one manager.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** The app's Hilt component without the app's start tasks, for tests of @AndroidEntryPoint screens. */
public class HiltTestApp extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager manager = new ApplicationComponentManager(
            () -> DaggerSingletonComponentImpl.builder()
                    .applicationContextModule(new ApplicationContextModule(this)).build());

    @Override
    public ApplicationComponentManager componentManager() {
        return manager;
    }

    @Override
    public Object generatedComponent() {
        // The manager builds the component on the first call and returns the same one afterwards.
        return manager.generatedComponent();
    }
}
