package unnamed;

import com.google.common.collect.Sets;

import dagger.internal.DaggerCollections;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Presized collections for the map and set factories: each is created with room for the
 * expected number of entries, so filling it does not resize it.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> presizedList(int size) {
        return DaggerCollections.presizedList(size);
    }

    public static <T> HashSet<T> newHashSetWithExpectedSize(int expectedSize) {
        return Sets.newHashSetWithExpectedSize(expectedSize);
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
