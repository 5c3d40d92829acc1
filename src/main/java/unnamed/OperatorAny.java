package unnamed;

/**
 * Emits a single Boolean: !inverse as soon as an item matches the predicate; on completion, false
 * if any item arrived, otherwise inverse.
 */
public final class OperatorAny<T> implements
        Observable3.OnSubscribe2<Boolean, T> {

    public final Predicate2<? super T, Boolean> predicate;
    public final boolean inverse;

    public OperatorAny(Predicate2<? super T, Boolean> predicate, boolean inverse) {
        this.predicate = predicate;
        this.inverse = inverse;
    }

    @Override
    public Subscriber2<? super T> call(final Subscriber2<? super Boolean> child) {
        final SingleProducer<Boolean> producer = new SingleProducer<Boolean>(child);
        Subscriber2<T> parent = new Subscriber2<T>() {
            boolean hasValue;
            boolean done;

            @Override
            public void onNext(T t) {
                // After a match, upstream may still deliver items before the unsubscribe takes
                // effect; they are ignored.
                if (done) {
                    return;
                }
                hasValue = true;

                boolean b;
                try {
                    b = predicate.call(t);
                } catch (Throwable ex) {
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
                    // The child already received its result, so a later error goes to the global
                    // hook instead.
                    RxJavaHooks.onError(e);
                }
            }

            @Override
            public void onCompleted() {
                if (!done) {
                    done = true;
                    if (hasValue) {
                        producer.setValue(false);
                    } else {
                        producer.setValue(inverse);
                    }
                }
            }
        };
        // Unsubscribing the child also cancels the upstream subscription.
        child.add(parent);
        child.setProducer(producer);

        return parent;
    }
}
