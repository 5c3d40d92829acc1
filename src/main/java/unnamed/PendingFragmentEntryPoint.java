package unnamed;

import com.alteria.studentcard.reportloss.status.pending.PendingFragment;

@OriginatingElement(
    topLevelClass = PendingFragment.class
)
@ym1
@InstallIn(FragmentComponent.class)
public interface PendingFragmentEntryPoint {
  /**
   * Installed in FragmentComponent, so call it through a fragment-level component.
   */
  void inject(PendingFragment pendingFragment);
}
