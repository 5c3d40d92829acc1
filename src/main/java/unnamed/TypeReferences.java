/*
 * Caches one ReflectedClassInfo per class, so repeated lookups return the same instance. fromClass
 * is only an alias of of.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out one ClassInfo per Java class.
 */
public final class TypeReferences {

    /**
     * Weak keys let an entry go once its class is otherwise unreachable.
     */
    private static final Map<Class<?>, ClassInfo<?>> CACHE = new WeakHashMap<>();

    private TypeReferences() {
        throw new AssertionError("No instances!");
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ClassInfo<T> of(Class<T> clazz) {
        ClassInfo<T> info = (ClassInfo<T>) CACHE.get(clazz);
        if (info == null) {
            info = new ReflectedClassInfo<>(clazz);
            CACHE.put(clazz, info);
        }
        return info;
    }

    public static <T> ClassInfo<T> fromClass(Class<T> clazz) {
        return of(clazz);
    }
}
