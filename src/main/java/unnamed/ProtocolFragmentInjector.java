package unnamed;

import com.alteria.studentcard.reportloss.protocol.ProtocolFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which ProtocolFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = ProtocolFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProtocolFragmentInjector {
  void inject(ProtocolFragment protocolFragment);
}
