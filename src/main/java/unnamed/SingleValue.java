/*
 * An Observable that emits one fixed value and completes; ScalarDisposable delivers both in run()
 * after onSubscribe, and call() returns the value so operators can read it without subscribing.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

public final class SingleValue<T> extends Observable<T> implements ScalarCallable<T> {

    private final T value;


    public SingleValue(final T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super T> subscriber) {
        ScalarDisposable<T> sd = new ScalarDisposable<T>(subscriber, value);
        // onSubscribe precedes run so the observer holds the disposable and can dispose it before
        // the value arrives.
        subscriber.onSubscribe(sd);
        sd.run();
    }

    @Override
    public T call() {
        return value;
    }
}
