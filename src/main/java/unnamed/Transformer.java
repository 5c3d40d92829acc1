package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;

/**
 * Maps a CompletableObserver observer to another CompletableObserver observer.
 */
public interface Transformer {

    /**
     * Implementations may throw any exception, including checked ones.
     */
    @NonNull
    CompletableObserver transform(@NonNull CompletableObserver upstream) throws Exception;
}
