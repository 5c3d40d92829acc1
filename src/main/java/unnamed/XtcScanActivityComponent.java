package unnamed;

import com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which XtcScanActivity receives its member injection from the activity component.
 */
@OriginatingElement(
    topLevelClass = XtcScanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XtcScanActivityComponent {
  void inject(XtcScanActivity xtcScanActivity);
}
