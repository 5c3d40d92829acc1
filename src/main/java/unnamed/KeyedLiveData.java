/*
 * Abstract RxJava observable that carries a key, possibly null, fixed at construction and returned
 * unchanged.
 */
package unnamed;

import io.reactivex.annotations.Nullable;
import io.reactivex.Observable;

public abstract class KeyedLiveData<K, T> extends Observable<T> {
    public final K key;

    public KeyedLiveData(@Nullable K key){
        this.key = key;
    }

    @Nullable
    public K getKey() {
        return key;
    }

}
