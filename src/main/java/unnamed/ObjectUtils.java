package unnamed;

/**
 * 对象工具
 */
public class ObjectUtils {

    /**
     * 两个都为 null 或 equals 时为 true
     */
    public static boolean isEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
