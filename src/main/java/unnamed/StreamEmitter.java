package unnamed;

public interface StreamEmitter<T> extends DownstreamSubscriber<T> {
    boolean isDisposed();

    @NonNullValue
    StreamEmitter<T> serialize();

    void setCancellable(@NullableValue CancelCallback c);

    void setDisposable(@NullableValue DisposableHandle d);

    @CheckReturnAnnotation
    boolean tryOnError(@NonNullValue Throwable t);
}
