package unnamed;

import com.alteria.studentcard.reportloss.lostregister.RegisterFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which RegisterFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = RegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterFragmentInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
