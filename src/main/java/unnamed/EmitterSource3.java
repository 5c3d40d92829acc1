package unnamed;

public interface EmitterSource3<T> {
    /**
     * May throw checked exceptions, and emitter must not be null.
     */
    void subscribe(@NonNull2 final Emitter<T> emitter) throws Exception;
}
