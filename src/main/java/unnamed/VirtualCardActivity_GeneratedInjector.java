package unnamed;

import com.alteria.virtualcard.common.VirtualCardActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which VirtualCardActivity receives its member injection from the activity component.
 */
@OriginatingElement(
    topLevelClass = VirtualCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VirtualCardActivity_GeneratedInjector {
  void injectVirtualCardActivity(VirtualCardActivity virtualCardActivity);
}
