/*
 * Runtime-visible method annotation carrying a target type pattern, parent types and an isExtends
 * flag.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodMatcher {
    public String targetTypePattern();

    public String parentTypes();

    public boolean isExtends();
}
