package unnamed;

/**
 * The key is fixed at construction and may be null.
 */
public abstract class KeyedLiveData<K, T> extends Observable2<T> {
    public final K key;

    public KeyedLiveData(@Nullable2 K key){
        this.key = key;
    }

    @Nullable2
    public K getKey() {
        return key;
    }

}
