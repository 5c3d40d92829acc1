package unnamed;

import android.app.Activity;

/**
 * Takes the Activity binding, then builds the ComponentInstance.
 */
@ComponentBuilderAnnotation.Builder
public interface ActivityComponentBuilder {
    ActivityComponentBuilder setActivity(@BindsActivityAnnotation Activity activity);

    ComponentInstance build();
}
