package unnamed;

import com.alteria.home.digitalpay.DigitalPayFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which DigitalPayFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = DigitalPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalPayFragmentInjector {
  void injectDigitalPayFragment(DigitalPayFragment digitalPayFragment);
}
