/*
 * Null-safe check that a collection holds at least one element.
 */
package unnamed;

import java.util.Collection;

/**
 * 集合判空
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
