package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记：调用方应使用返回值（文档用途，无运行时行为）。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckReturnAnnotation {
}
