package unnamed;

/**
 * 数据回调。onData 与 onResult 同义，调用 onData 也交给 onResult。
 *
 * @param <T> 数据类型
 */
public interface CardDataCallback<T> {

    void onResult(T data);

    default void onData(T data) {
        onResult(data);
    }
}
