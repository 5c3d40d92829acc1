package unnamed;

import com.alteria.home.usercenter.UserCenterFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which UserCenterFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = UserCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserCenterFragmentInjector {
  void injectUserCenterFragment(UserCenterFragment userCenterFragment);
}
