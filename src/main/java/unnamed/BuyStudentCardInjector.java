package unnamed;

import com.alteria.studentcard.apply.view.BuyStudentCardActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which BuyStudentCardActivity receives its member injection from the activity component.
 */
@OriginatingElement(
    topLevelClass = BuyStudentCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BuyStudentCardInjector {
  void injectBuyStudentCardActivity(BuyStudentCardActivity buyStudentCardActivity);
}
