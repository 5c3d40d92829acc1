/*
 * Reduces a stream to a single Boolean. The first item the predicate accepts emits !inverse and
 * unsubscribes upstream. Completion without a match emits false if any items arrived, or inverse
 * if the stream was empty. The result goes through a SingleDelayedProducer, so it reaches the
 * child only once requested.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.internal.producers.SingleDelayedProducer;

public final class OperatorAny<T> implements
        Observable.Operator<Boolean, T> {

    public final Func1<? super T, Boolean> predicate;
    public final boolean inverse;

    public OperatorAny(Func1<? super T, Boolean> predicate, boolean inverse) {
        this.predicate = predicate;
        this.inverse = inverse;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Boolean> child) {
        final SingleDelayedProducer<Boolean> producer = new SingleDelayedProducer<Boolean>(child);
        Subscriber<T> parent = new Subscriber<T>() {
            // hasValue records that at least one item arrived; done stops further handling once a
            // result or error has been sent.
            boolean hasValue;
            boolean done;

            @Override
            public void onNext(T t) {
                if (done) {
                    return;
                }
                hasValue = true;

                boolean b;
                try {
                    b = predicate.call(t);
                } catch (Throwable ex) {
                    // A non-fatal predicate failure goes to this subscriber's onError with the
                    // item attached; a fatal one is thrown.
                    Exceptions.throwOrReport(ex, this, t);
                    return;
                }

                if (b) {
                    done = true;
                    producer.setValue(!inverse);
                    unsubscribe();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    done = true;
                    child.onError(e);
                } else {
                    RxJavaHooks.onError(e);
                }
            }

            @Override
            public void onCompleted() {
                if (!done) {
                    done = true;
                    // Example with inverse false: [1, 2] with x > 5 gives false, and an empty
                    // stream gives inverse, also false.
                    if (hasValue) {
                        producer.setValue(false);
                    } else {
                        producer.setValue(inverse);
                    }
                }
            }
        };
        // Unsubscribing child thereby also unsubscribes parent from the source.
        child.add(parent);
        child.setProducer(producer);

        return parent;
    }
}
