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
     * The key is fixed at construction; E8() returns this same final field.
     */
    public final K b;

    public GroupedObservable(@Nullable K b) {
        this.b = b;
    }

    @Nullable
    public K E8() {
        return b;
    }
}
