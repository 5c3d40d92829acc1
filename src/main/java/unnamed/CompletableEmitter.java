package unnamed;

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
    void onError(@NonNull2 Throwable t);

    /**
     * Sets a DisposableHandle on this emitter.
     * @param d the disposable, null is allowed
     */
    void setDisposable(@Nullable2 DisposableHandle d);

    /**
     * Sets a CancelCallback on this emitter.
     * @param c the cancellable resource, null is allowed
     */
    void setCancellable(@Nullable2 CancelCallback c);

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
    boolean tryOnError(@NonNull2 Throwable t);
}
