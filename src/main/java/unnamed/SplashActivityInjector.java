package unnamed;

import com.alteria.splash.YctSplashActivity;

/**
 * Hilt entry point through which YctSplashActivity receives its injected members.
 */
@TopLevelOrigin(
    topLevelClass = YctSplashActivity.class
)
@EntryPoint
@ComponentBinding(ComponentInstance.class)
public interface SplashActivityInjector {
    void inject(YctSplashActivity activity);
}
