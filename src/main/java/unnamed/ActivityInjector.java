package unnamed;

import com.alteria.carboncredit.CarbonCreditActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which CarbonCreditActivity receives its member injection from the activity component.
 */
@OriginatingElement(
    topLevelClass = CarbonCreditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityInjector {
  void injectActivity(CarbonCreditActivity carbonCreditActivity);
}
