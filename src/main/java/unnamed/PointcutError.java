/*
 * Runtime-retained method annotation carrying a pointcut string, an error flag and a message, all
 * required.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface PointcutError {
    String pointcut();
    boolean isError();
    String message();
}
