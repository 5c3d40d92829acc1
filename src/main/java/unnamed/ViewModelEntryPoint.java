package unnamed;

/**
 * Exposes HostEntryPoint through EntryPointComponent. The interface body stays empty.
 */
@EntryPoint
@InstallIn(EntryPointComponent.class)
@OriginatingElement(topLevelClass = EntryPointHost.class)
public interface ViewModelEntryPoint extends EntryPointHost.HostEntryPoint {
}
