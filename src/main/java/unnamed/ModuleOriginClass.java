package unnamed;

/**
 * The class that HiltModuleMarker was generated from.
 */
public final class ModuleOriginClass {
}
