package unnamed;

import com.alteria.splash.guide.GuideFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which GuideFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = GuideFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuideInjector {
  void injectGuide(GuideFragment guideFragment);
}
