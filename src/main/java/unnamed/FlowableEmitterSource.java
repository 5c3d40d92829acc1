/*
 * Callback that pushes items into an RxJava FlowableEmitter and may throw any exception.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.FlowableEmitter;

public interface FlowableEmitterSource<T> {
    void subscribe(@NonNull final FlowableEmitter<T> emitter) throws Exception;
}
