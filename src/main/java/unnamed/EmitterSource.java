package unnamed;

public interface EmitterSource<T> {
    /**
     * May throw any exception, checked ones included, because it is declared with throws
     * Exception.
     */
    void subscribe(@NonNull2 ResultEmitter<T> emitter) throws Exception;
}
