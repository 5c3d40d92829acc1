package unnamed;

import com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which PreviewFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = PreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewFragmentComponent {
  void inject(PreviewFragment previewFragment);
}
