package unnamed;

import com.alteria.studentcard.reportloss.status.review.ReviewFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which ReviewFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = ReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewFragmentComponent {
  void inject(ReviewFragment reviewFragment);
}
