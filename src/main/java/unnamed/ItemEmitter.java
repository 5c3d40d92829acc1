package unnamed;

/**
 * Adds cancellation, request count and serialization to DownstreamSubscriber. The result of
 * tryOnError is marked for checking.
 */
public interface ItemEmitter<T> extends DownstreamSubscriber<T> {
    boolean isCancelled();

    long requested();

    void setCancellable(@Nullable2 CancelCallback c);

    void setDisposable(@Nullable2 iw1 d);

    @CheckReturnAnnotation
    boolean tryOnError(@NonNull2 Throwable t);

    @NonNull2
    ItemEmitter<T> serialize();
}
