package unnamed;

import com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which TransferSuccessFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = TransferSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferSuccessFragmentComponent {
  void inject(TransferSuccessFragment transferSuccessFragment);
}
