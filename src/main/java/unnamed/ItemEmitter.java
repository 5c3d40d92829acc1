package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Cancellable;
import io.reactivex.Emitter;

/**
 * Adds cancellation, request count and serialization to Emitter. The result of
 * tryOnError is marked for checking.
 */
public interface ItemEmitter<T> extends Emitter<T> {
    boolean isCancelled();

    long requested();

    void setCancellable(@Nullable Cancellable c);

    void setDisposable(@Nullable Disposable d);

    @CheckReturnAnnotation
    boolean tryOnError(@NonNull Throwable t);

    @NonNull
    ItemEmitter<T> serialize();
}
