package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;

/**
 * An Observable that never sends any information to an Observer.
 *
 */
public final class NeverObservable extends Observable<Object> {
    public static final Observable<Object> INSTANCE = new NeverObservable();

    private NeverObservable() {}

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // Hands over a disposable, then never emits an item, error or completion.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
