package unnamed;

/**
 * 带有键的可流动的项
 *
 * @param <K>  键的类型
 * @param <T>  值的类型
 */
public abstract class ww1<K, T> extends mu1<T> {

    /**
     * The key is fixed at construction; E8() returns this same final field.
     */
    public final K b;

    public ww1(@ew1 K b) {
        this.b = b;
    }

    @ew1
    public K E8() {
        return b;
    }
}
