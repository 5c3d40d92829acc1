/*
 * Hilt entry point in the activity component that injects a ChildrenCardActivity's members.
 */
package unnamed;

import com.alteria.physicalcard.childrencard.apply.activity.ChildrenCardActivity;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ChildrenCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChildrenCardActivityInjector {
  /**
   * Hilt calls this with the activity so its injected fields are filled from the activity
   * component.
   */
  void injectChildrenCardActivity(ChildrenCardActivity childrenCardActivity);
}
