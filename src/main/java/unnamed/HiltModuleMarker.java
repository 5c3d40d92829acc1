package unnamed;

/**
 * Has no members. Its annotation links it to ModuleOriginClass.
 */
@OriginatingElementAnnotation(ModuleOriginClass.class)
public final class HiltModuleMarker {}
