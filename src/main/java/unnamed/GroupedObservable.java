package unnamed;

import io.reactivex.annotations.Nullable;
import io.reactivex.Observable;

/**
 * 带有键的可流动的项
 *
 * @param <K>  键的类型
 * @param <T>  值的类型
 */
public abstract class GroupedObservable<K, T> extends Observable<T> {

    /**
     * The key is fixed at construction; getKey() returns this same final field.
     */
    public final K key;

    public GroupedObservable(@Nullable K key) {
        this.key = key;
    }

    @Nullable
    public K getKey() {
        return key;
    }
}
