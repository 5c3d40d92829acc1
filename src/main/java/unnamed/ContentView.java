/*
 * Runtime-retained type annotation that carries one layout resource id in res, so the id can be
 * read back by reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注页面所用的布局资源，LayoutBinder 在运行时读取。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentView {
    int res();
}
