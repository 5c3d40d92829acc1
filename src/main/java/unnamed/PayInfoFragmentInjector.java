package unnamed;

import com.alteria.studentcard.reportloss.payinfo.PayInfoFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which PayInfoFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = PayInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayInfoFragmentInjector {
  void injectPayInfoFragment(PayInfoFragment payInfoFragment);
}
