/*
 * Applies Single.takeUntil with the lifecycle filtered to one event. If that event arrives before
 * the Single succeeds, RxJava ends the Single with a CancellationException instead of a value.
 */
package unnamed;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.Single;

/**
 * Ends a Single once the lifecycle emits {@code event}.
 */
public final class UntilEventFlowableTransformer<T, R> implements Single.Transformer<T, T> {

    public final Observable<R> lifecycle;
    public final R event;

    public UntilEventFlowableTransformer(@Nonnull Observable<R> lifecycle, @Nonnull R event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public Single<T> call(Single<T> upstream) {
        return upstream.takeUntil(LifecycleFilters.filterEquals(lifecycle, event));
    }
}
