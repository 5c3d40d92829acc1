package unnamed;

import com.alteria.studentcard.reportloss.preview.PreviewFragment;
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
public interface PreviewFragmentInjector {
  void inject(PreviewFragment previewFragment);
}
