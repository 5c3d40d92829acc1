/*
 * Source of values of type T that pushes them through an RxJava ObservableEmitter and may throw.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.ObservableEmitter;

public interface ObservableEmitterSource<T> {
    /**
     * 通过发射器推送数据
     */
    void subscribe(@NonNull ObservableEmitter<T> emitter) throws Exception;
}
