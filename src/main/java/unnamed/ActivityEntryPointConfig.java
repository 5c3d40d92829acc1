package unnamed;

/**
 * Installs {@link ModuleHost.HostModule} into {@link TargetComponent}.
 */
@Module(includes = ModuleHost.HostModule.class)
@InstallIn(TargetComponent.class)
@OriginatingElement(topLevelClass = ModuleHost.class)
public final class ActivityEntryPointConfig {
}
