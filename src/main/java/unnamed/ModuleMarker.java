package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a module.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleMarker {
    /**
     * 模块唯一标识
     * @return String
     */
    String name();

    /**
     * 必须加载的模块
     *
     * @return boolean
     */
    boolean required() default false;
}
