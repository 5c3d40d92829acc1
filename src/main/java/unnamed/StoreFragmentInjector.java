package unnamed;

import com.alteria.home.store.StoreFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which StoreFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = StoreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreFragmentInjector {
  void injectStoreFragment(StoreFragment storeFragment);
}
