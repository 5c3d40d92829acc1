package unnamed;

import javax.annotation.Nonnull;

/**
 * Ends a source once the lifecycle emits a value matching event, as tested by
 * LifecycleFilters.filterEquals.
 */
public final class UntilEventTransformer<T, R> implements ReactiveStream<T> {

    public final Observable3<R> lifecycle;
    public final R event;

    /**
     * Constructor
     *
     * @param lifecycle source of a Observable to check lifecycle events
     * @param event event to check for un-subscription
     */
    public UntilEventTransformer(@Nonnull Observable3<R> lifecycle, @Nonnull R event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class check, so only another UntilEventTransformer can be equal.
        if (o == null || UntilEventTransformer.class != o.getClass()) {
            return false;
        }
        UntilEventTransformer<?, ?> that = (UntilEventTransformer<?, ?>) o;
        if (!lifecycle.equals(that.lifecycle)) {
            return false;
        }
        return event.equals(that.event);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal transformers hash alike.
        // Both fields must be non-null.
        return 31 * lifecycle.hashCode() + event.hashCode();
    }

    @Override
    public Observable3<T> call(Observable3<T> source) {
        // takeUntil stops the source at the first lifecycle emission matching event.
        return source.takeUntil(LifecycleFilters.filterEquals(lifecycle, event));
    }

    @Override
    @Nonnull
    public m04.u<T, T> transformer() {
        return new UntilEventFlowableTransformer<>(lifecycle, event);
    }

    @Override
    @Nonnull
    public d04.l0 completable() {
        return new UntilEventCompletable<>(lifecycle, event);
    }

    @Override
    public String toString() {
        return "UntilEventObservableTransformer{" +
                "lifecycle=" + lifecycle +
                ", event=" + event +
                '}';
    }

}
