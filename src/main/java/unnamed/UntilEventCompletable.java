package unnamed;

import javax.annotation.Nonnull;

import rx.Completable;
import rx.Observable;

/**
 * Ends a Completable with a CancellationException once the lifecycle emits {@code event}.
 */
public final class UntilEventCompletable<R> implements Completable.Transformer {

    public final Observable<R> lifecycle;
    public final R event;

    public UntilEventCompletable(@Nonnull Observable<R> lifecycle, @Nonnull R event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public Completable call(Completable source) {
        // Whichever finishes first wins: the source, or the cancellation error raised by the event.
        return Completable.amb(source, LifecycleFilters.filterEquals(lifecycle, event)
                .flatMap(RxFunctions.CANCELLED_OBSERVABLE)
                .toCompletable());
    }
}
