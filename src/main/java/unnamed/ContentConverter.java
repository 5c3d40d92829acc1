/*
 * Single-method hook that turns a Completable into another CompletableSource, for composing
 * Completable chains.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.annotations.NonNull;
import io.reactivex.CompletableSource;

public interface ContentConverter {

    @NonNull CompletableSource convert(@NonNull Completable mainSource);
}
