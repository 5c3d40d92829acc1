package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Cancellable;
import io.reactivex.disposables.Disposable;

/**
 * An emitter for a source that either completes or fails. It also holds a resource to release on
 * disposal.
 */
public interface CompletableEmitter {
    /**
     * Signal the completion.
     */
    void onComplete();

    /**
     * Signal a Throwable.
     * @param t the Throwable signalled, not null
     */
    void onError(@NonNull Throwable t);

    /**
     * Sets a Disposable on this emitter.
     * @param d the disposable, null is allowed
     */
    void setDisposable(@Nullable Disposable d);

    /**
     * Sets a Cancellable on this emitter.
     * @param c the cancellable resource, null is allowed
     */
    void setCancellable(@Nullable Cancellable c);

    /**
     * Reports whether the emitter has been disposed, so work that is no longer wanted can stop
     * early.
     */
    boolean isDisposed();

    /**
     * Try signaling a Throwable.
     * @param t the Throwable to signal, not null
     */
    @CheckReturnAnnotation
    boolean tryOnError(@NonNull Throwable t);
}
