/*
 * Runtime-retained class marker: readers get support() through reflection, and an annotated class
 * with no explicit value counts as supported.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注页面（Activity / Fragment）是否支持当前的业务流程组件。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivitySupport {
    boolean support() default true;
}
