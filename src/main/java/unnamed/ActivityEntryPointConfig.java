package unnamed;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs {@link ModuleHost.HostModule} into {@link TargetComponent}.
 */
@Module(includes = HiltWrapper_DefaultViewModelFactories_ActivityModule.class)
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DefaultViewModelFactories.class)
public final class ActivityEntryPointConfig {
}
