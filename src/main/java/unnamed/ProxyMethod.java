package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记该方法被代理
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ProxyMethod {
	/**
	 * 用于继承的接口
	 * 
	 * @return 需要继承的接口（默认为Object）
	 */
	Class<?>[] interfaces() default Object.class;
	
	/**
	 * 方法的访问限定表达式
	 */
	String value();
}
