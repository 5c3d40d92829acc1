/*
 * Annotation kept at runtime whose value names the scheduler a constructor, method or type runs
 * on; the constants give the names none, custom and the io.reactivex scheduler kinds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <P>标识Scheduler相关能力
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE })
public @interface SchedulerSupport {
    String NONE = "none";
    String CUSTOM = "custom";

    String value();

    String COMPUTATION = "io.reactivex:computation";
    String TRAMPOLINE = "io.reactivex:trampoline";
    String NEW_THREAD = "io.reactivex:new-thread";
    String IO = "io.reactivex:io";
    @CheckReturnAnnotation
    String SINGLE = "io.reactivex:single";
}
