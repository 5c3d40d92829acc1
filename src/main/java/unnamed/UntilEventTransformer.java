/*
 * RxJava 1 transformer that ends a stream at a chosen lifecycle event. Applied to an Observable,
 * it completes that stream once LifecycleFilters.filterEquals(lifecycle, event) emits. It also
 * hands out Single and Completable transformers built from the same lifecycle and event pair. Two
 * instances are equal exactly when both fields are equal.
 */
package unnamed;

import javax.annotation.Nonnull;
import rx.Completable;
import rx.Single;

public final class UntilEventTransformer<T, R> implements ReactiveStream<T> {

    public final rx.Observable<R> lifecycle;
    public final R event;

    /**
     * Constructor
     *
     * @param lifecycle source of a Observable to check lifecycle events
     * @param event event to check for un-subscription
     */
    public UntilEventTransformer(@Nonnull rx.Observable<R> lifecycle, @Nonnull R event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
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
        // Combines the two hashes with multiplier 31 to match equals. Both fields must be
        // non-null, as the constructor's @Nonnull marks say, because neither method checks for
        // null.
        return 31 * lifecycle.hashCode() + event.hashCode();
    }

    @Override
    public rx.Observable<T> call(rx.Observable<T> source) {
        // takeUntil mirrors source until the filtered lifecycle emits its first item, then
        // completes the result and unsubscribes from source.
        return source.takeUntil(LifecycleFilters.filterEquals(lifecycle, event));
    }

    @Override
    @Nonnull
    public Single.Transformer<T, T> transformer() {
        // Returns a new object on each call, built from the same lifecycle and event.
        return new UntilEventFlowableTransformer<>(lifecycle, event);
    }

    @Override
    @Nonnull
    public Completable.Transformer completable() {
        // Like transformer(), creates a fresh Completable transformer from the same pair each
        // time.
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
