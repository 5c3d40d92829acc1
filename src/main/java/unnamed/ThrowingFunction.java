package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

/**
 * Maps a Observable to a result that callers are expected to use.
 */
@CheckReturnAnnotation
public interface ThrowingFunction<T, R> {

	@NonNull
    R apply(@NonNull final Observable<T> feature);


}
