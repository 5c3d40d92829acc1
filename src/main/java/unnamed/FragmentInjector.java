package unnamed;

import com.alteria.splash.privacy.PrivacyFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which PrivacyFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = PrivacyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  void inject(PrivacyFragment privacyFragment);
}
