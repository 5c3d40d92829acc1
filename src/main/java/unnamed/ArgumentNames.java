/*
 * Runtime-visible method annotation carrying a required value and an optional argNames, empty by
 * default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ArgumentNames {
    String value();

    String argNames() default "";
}
