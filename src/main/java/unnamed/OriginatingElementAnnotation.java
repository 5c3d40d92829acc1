package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Links a generated class to the top-level class it was generated from (see HiltModuleMarker).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface OriginatingElementAnnotation {
    Class<?> value();
}
