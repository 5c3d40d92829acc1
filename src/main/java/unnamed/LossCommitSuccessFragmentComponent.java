package unnamed;

import com.alteria.studentcard.reportloss.status.finish.LossCommitSuccessFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which LossCommitSuccessFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = LossCommitSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LossCommitSuccessFragmentComponent {
  void injectLossCommitSuccessFragment(LossCommitSuccessFragment lossCommitSuccessFragment);
}
