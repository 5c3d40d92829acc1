package unnamed;

/**
 * 观察者
 */
public interface wu1<T> {

    /**
     * 观察者订阅事件
     */
    void onSubscribe(@dw1 iw1 d);

    /**
     * 发射时
     */
    void onSuccess(@dw1 T value);

    /**
     * 执行错误时
     */
    void onError(@dw1 Throwable e);

    /**
     * 执行结束时
     */
    void onComplete();
}
