/*
 * Wraps the given array as a fixed-size list backed by that array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtilsKt {

    public static <T> List<T> asList(T[] ts) {
        return Arrays.asList(ts);
    }
}
