package unnamed;

import com.alteria.studentcard.apply.view.ApplyPreviewContainerFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which ApplyPreviewContainerFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = ApplyPreviewContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApplyPreviewContainerFragmentInjector {
  void injectApplyPreviewContainerFragment(ApplyPreviewContainerFragment applyPreviewContainerFragment);
}
