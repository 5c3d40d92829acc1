/*
 * Hilt entry point in the activity component that exposes an inject method for filling the splash
 * activity's dependencies.
 */
package unnamed;

import com.alteria.splash.YctSplashActivity;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.EntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = YctSplashActivity.class
)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivityInjector {
    void inject(YctSplashActivity activity);
}
