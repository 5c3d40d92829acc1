/*
 * Source-only method marker carrying a name suffix, empty by default; it is dropped at compile
 * time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface ConditionalMethodSuffix {
  String ifNameSuffix() default "";
}
