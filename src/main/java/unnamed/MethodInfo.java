package unnamed;

import java.lang.reflect.Method;

/**
 * 方法签名信息的接口，包括一个getMethod()方法用来获取java.lang.reflect.Method类
 */
public interface MethodInfo extends CodeSignature {
    /**
     * 获取ReturnType例如 boolean, int, void
     */
    Class getReturnType();

    /**
     * 获取java.lang.reflect.Method类型实例
     */
    Method getMethod();
}
