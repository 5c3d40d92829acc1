/*
 * Three-argument function returning a non-null result that may throw any Exception.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface ThrowingTriFunction<T1, T2, T3, R> {
	@NonNull
	R apply(@NonNull T1 a, @NonNull T2 b, @NonNull T3 c) throws Exception;
}
