package unnamed;

public interface ThrowingTriFunction<T1, T2, T3, R> {
	/**
	 * Three-argument function that may throw checked exceptions; arguments and result are
	 * non-null.
	 */
	@NonNullValue
	R apply(@NonNullValue T1 a, @NonNullValue T2 b, @NonNullValue T3 c) throws Exception;
}
