package unnamed;

import com.alteria.studentcard.apply.view.ApplyProductListFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which ApplyProductListFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = ApplyProductListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApplyProductListFragmentInjector {
  void injectApplyProductListFragment(ApplyProductListFragment applyProductListFragment);
}
