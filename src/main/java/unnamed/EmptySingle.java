/*
 * A single shared Observable that completes on subscription without emitting anything; call()
 * returns null, which ScalarCallable uses to mark an empty source for operators reading the value
 * directly.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptySingle extends Observable<Object> implements ScalarCallable<Object> {

    public static final Observable<Object> EMPTY = new EmptySingle();

    /**
     * The private constructor makes EMPTY the only instance.
     */
    private EmptySingle() {
    }

    @Override
    public void subscribeActual(Observer<? super Object> subscriber) {
        EmptyDisposable.complete(subscriber);
    }

    @Override
    public Object call() {
        return null;
    }
}
