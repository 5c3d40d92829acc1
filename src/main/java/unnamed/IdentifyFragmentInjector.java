package unnamed;

import com.alteria.studentcard.reportloss.identify.IdentifyFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which IdentifyFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = IdentifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IdentifyFragmentInjector {
  void injectIdentifyFragment(IdentifyFragment identifyFragment);
}
