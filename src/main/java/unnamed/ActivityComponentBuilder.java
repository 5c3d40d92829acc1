/*
 * Hilt builder for the activity component: the given Activity is bound as an instance, and build
 * then creates the component.
 */
package unnamed;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.BindsInstance;
import dagger.hilt.DefineComponent;

@DefineComponent.Builder
public interface ActivityComponentBuilder {
    ActivityComponentBuilder setActivity(@BindsInstance Activity activity);

    ActivityComponent build();
}
