package unnamed;

/**
 * Maps a SourceStream to a result that callers are expected to use.
 */
@CheckReturnAnnotation
public interface ThrowingFunction<T, R> {

	@NonNull2
    R apply(@NonNull2 final SourceStream<T> feature);


}
