package unnamed;

@CheckReturnAnnotation
public interface ResultMapper<R> {
    @NonNullValue
    R apply(@NonNullValue CompletableStream t);
}
