/*
 * Annotation kept at run time on methods, carrying two optional strings that both default to empty
 * when omitted.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindingMethod {
    String value() default "";

    String argNames() default "";
}
