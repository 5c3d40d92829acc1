/*
 * Cuts streams short based on a lifecycle stream. call applies takeUntil with a signal that
 * RxUtils.matchesMappedFirst builds from the lifecycle and the mapping function. The same two
 * values build the Single and Completable transformers. Equality and hashing use both values, so
 * two instances over the same lifecycle and mapping are interchangeable.
 */
package unnamed;

import rx.Observable;

import javax.annotation.Nonnull;
import rx.functions.Func1;
import rx.Completable;
import rx.Single;

public final class UntilCorrespondingEventObservableTransformer<T, R>
        implements ReactiveStream<T> {

    public final Observable<R> sharedLifecycle;
    public final Func1<R, R> correspondingEvents;

    public UntilCorrespondingEventObservableTransformer(@Nonnull Observable<R> sharedLifecycle,
                                        @Nonnull Func1<R, R> correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UntilCorrespondingEventObservableTransformer that = (UntilCorrespondingEventObservableTransformer) o;

        if (! sharedLifecycle.equals(that.sharedLifecycle)) return false;
        return correspondingEvents.equals(that.correspondingEvents);
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the usual multiplier of 31; a null field would throw here.
        int result = sharedLifecycle.hashCode();
        result = 31 * result + correspondingEvents.hashCode();
        return result;
    }

    @Override
    public Observable<T> call(Observable<T> upstream) {
        // takeUntil completes the upstream when the signal emits its first item; until then items
        // pass through unchanged.
        return upstream.takeUntil(RxUtils.matchesMappedFirst(sharedLifecycle, correspondingEvents));
    }

    @Nonnull
    @Override
    public Single.Transformer<T, T> transformer() {
        // The Single and Completable variants take the same lifecycle and mapping, so they stop on
        // the same signal.
        return new UntilCorrespondingEventFlowableTransformer<>(sharedLifecycle, correspondingEvents);
    }

    @Nonnull
    @Override
    public Completable.Transformer completable() {
        return new UntilCorrespondingEventTransformer<>(sharedLifecycle, correspondingEvents);
    }


    @Override
    public String toString() {
        return "UntilCorrespondingEventObservableTransformer{" +
               "sharedLifecycle=" + sharedLifecycle +
               ", correspondingEvents=" + correspondingEvents +
               '}';
    }
}
