package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

/**
 * 观察者
 */
public interface MaybeObserver<T> {

    /**
     * 观察者订阅事件
     */
    void onSubscribe(@NonNull Disposable d);

    /**
     * 发射时
     */
    void onSuccess(@NonNull T value);

    /**
     * 执行错误时
     */
    void onError(@NonNull Throwable e);

    /**
     * 执行结束时
     */
    void onComplete();
}
