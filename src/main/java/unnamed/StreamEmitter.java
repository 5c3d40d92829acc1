/*
 * Extends the RxJava Emitter with a disposed check, a serialize method that returns a non-null
 * emitter, and hooks to attach a Cancellable or Disposable.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Cancellable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Emitter;

public interface StreamEmitter<T> extends Emitter<T> {
    boolean isDisposed();

    @NonNull
    StreamEmitter<T> serialize();

    void setCancellable(@Nullable Cancellable c);

    void setDisposable(@Nullable Disposable d);

    @CheckReturnAnnotation
    boolean tryOnError(@NonNull Throwable t);
}
