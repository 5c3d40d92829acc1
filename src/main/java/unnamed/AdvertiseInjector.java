/*
 * Declares that Hilt's fragment component exposes one injection method for the advertise fragment.
 * The originating-element marker ties this interface to that fragment class for Hilt's
 * aggregation.
 */
package unnamed;

import com.alteria.splash.advertise.PellaToAdvertiseFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.EntryPoint;

/**
 * Hilt entry point that injects PellaToAdvertiseFragment from FragmentComponent.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PellaToAdvertiseFragment.class
)
@EntryPoint
public interface AdvertiseInjector {
    void injectAdvertise(
        PellaToAdvertiseFragment pellaToAdvertiseFragment);
}
