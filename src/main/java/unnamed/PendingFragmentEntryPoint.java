/*
 * Hilt entry point in the fragment component through which PendingFragment gets its injected
 * members; the component implements inject.
 */
package unnamed;

import com.alteria.studentcard.reportloss.status.pending.PendingFragment;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = PendingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingFragmentEntryPoint {
  void inject(PendingFragment pendingFragment);
}
