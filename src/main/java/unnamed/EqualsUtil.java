package unnamed;

/**
 * 判等工具
 */
public class EqualsUtil {

    /**
     * 两个都为 null 或 equals 时为 true
     */
    public static boolean equalObject(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
