package unnamed;

import com.alteria.studentcard.reportloss.transfer.AmountTransferFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which AmountTransferFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = AmountTransferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AmountTransferFragmentComponent {
  void inject(AmountTransferFragment amountTransferFragment);
}
