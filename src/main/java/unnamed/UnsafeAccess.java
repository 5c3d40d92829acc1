package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Access to sun.misc.Unsafe for field offsets of the padded queues.
 */
public final class UnsafeAccess {

    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private UnsafeAccess() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Offset of the named field declared by the given class.
     */
    public static long fieldOffset(Class<?> clz, String fieldName) {
        try {
            return UNSAFE.objectFieldOffset(clz.getDeclaredField(fieldName));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }
}
