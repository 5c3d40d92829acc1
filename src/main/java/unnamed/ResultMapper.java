/*
 * Turns a Completable into a non-null value of type R through one apply method.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Completable;

@CheckReturnAnnotation
public interface ResultMapper<R> {
    @NonNull
    R apply(@NonNull Completable t);
}
