/*
 * Reflection helpers that ask whether a callback's concrete class, or one of its superclasses
 * below Object, declares a method with a given name itself. declares matches on name and parameter
 * count, skipping bridge, synthetic and abstract methods. declaresExactly matches exact parameter
 * types and skips abstract methods. Interface default methods are never seen, because only the
 * superclass chain is walked.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 回调接口里同一个回调常有几个名字（onSuccess / onResult …），实现类只覆写其中一个。
 * 这里判断实现类是否自己声明了某个名字的方法，供接口的默认方法把调用转给被覆写的那个名字。
 */
final class CallbackOverrides {

    private CallbackOverrides() {
    }

    /**
     * target 的类（或它在 iface 之外的父类）是否声明了名为 name、参数个数为 paramCount 的非桥接方法
     */
    static boolean declares(Object target, String name, int paramCount) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == paramCount
                        && !m.isBridge() && !m.isSynthetic() && !Modifier.isAbstract(m.getModifiers())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * target 的类（或它在接口之外的父类）是否声明了名为 name、参数类型正好为 paramTypes 的方法
     */
    static boolean declaresExactly(Object target, String name, Class<?>... paramTypes) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                // getDeclaredMethod ignores inherited members, so each class in the chain is asked
                // on its own.
                Method m = c.getDeclaredMethod(name, paramTypes);
                if (!Modifier.isAbstract(m.getModifiers())) {
                    return true;
                }
            } catch (NoSuchMethodException ignored) {
                // keep looking in the superclass
            }
        }
        return false;
    }
}
