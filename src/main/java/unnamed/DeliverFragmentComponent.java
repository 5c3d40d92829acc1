package unnamed;

import com.alteria.studentcard.reportloss.status.deliver.DeliverFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which DeliverFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = DeliverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliverFragmentComponent {
  void injectDeliverFragment(DeliverFragment deliverFragment);
}
