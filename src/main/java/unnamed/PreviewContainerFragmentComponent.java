package unnamed;

import com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewContainerFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which PreviewContainerFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = PreviewContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewContainerFragmentComponent {
  void inject(PreviewContainerFragment previewContainerFragment);
}
