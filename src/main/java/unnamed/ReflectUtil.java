/*
 * Collects the instance fields of a class and its superclasses through reflection.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 反射工具
 */
public class ReflectUtil {

    /**
     * 取类及其父类声明的全部实例字段，父类在前、子类在后（按名字收集时子类的同名字段覆盖父类的），
     * 跳过 static 与编译器生成的字段
     */
    public static Field[] getAllFields(Class<?> clazz) {
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            // Inserting at the front orders the chain from the topmost superclass down to clazz,
            // and Object is excluded. A null clazz yields an empty array.
            chain.add(0, c);
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                fields.add(f);
            }
        }
        return fields.toArray(new Field[0]);
    }
}
