/*
 * A single shared Observable that emits no items and completes as soon as it is subscribed; its
 * call() supplies null as the scalar value.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;

public final class EmptyPublisher extends Observable<Object> implements TypedCallable<Object> {
  public static final Observable<Object> EMPTY = new EmptyPublisher();

  private EmptyPublisher() {
  }

  @Override
  public void subscribeActual(Observer<? super Object> s) {
    // Signals onSubscribe with a no-op disposable, then onComplete.
    EmptyDisposable.complete(s);
  }

  @Override
  public Object call() {
    return null; // Scalar-callable
  }
}
