/*
 * Empty marker that records, for code generation, the class it came from.
 */
package unnamed;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ModuleOriginClass.class)
public final class HiltModuleMarker {}
