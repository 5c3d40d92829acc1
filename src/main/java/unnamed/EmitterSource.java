/*
 * Callback that pushes one result or one error into a SingleEmitter.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.SingleEmitter;

public interface EmitterSource<T> {
    void subscribe(@NonNull SingleEmitter<T> emitter) throws Exception;
}
