package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;

/**
 * Completable that forwards each subscription straight to the wrapped CompletableSource and adds
 * no behavior of its own.
 */
public final class SourceWrapper extends Completable {

    public final CompletableSource source;

    public SourceWrapper(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

}
