package unnamed;

import com.alteria.splash.advertise.PellaToAdvertiseFragment;

/**
 * Hilt entry point that injects PellaToAdvertiseFragment from FragmentComponent.
 */
@InstalledIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PellaToAdvertiseFragment.class
)
@EntryPoint
public interface AdvertiseInjector {
    void injectAdvertise(
        PellaToAdvertiseFragment pellaToAdvertiseFragment);
}
