package unnamed;

import io.reactivex.Completable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.CompletableObserver;

/**
 * A {@link Completable} which never completes nor signals an error.
 */
public final class EmptyObservable extends Completable {

    public static final Completable INSTANCE = new EmptyObservable();

    private EmptyObservable() {
        // No op
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Only onSubscribe is called; onComplete and onError never are.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }

}
