package unnamed;

import com.alteria.studentcard.reportloss.home.LostCardHomeFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which LostCardHomeFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = LostCardHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LostCardHomeFragmentInjector {
  void injectLostCardHomeFragment(LostCardHomeFragment lostCardHomeFragment);
}
