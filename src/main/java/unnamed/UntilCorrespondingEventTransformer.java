package unnamed;

import javax.annotation.Nonnull;

/**
 * Combines the source with a completable derived from the corresponding events of the shared
 * lifecycle.
 */
public final class UntilCorrespondingEventTransformer<T> implements RxCore.Completable {

    public final Observable3<T> sharedLifecycle;

    public final Predicate2<T, T> correspondingEvents;

    public UntilCorrespondingEventTransformer(
            @Nonnull Observable3<T> sharedLifecycle, @Nonnull Predicate2<T, T> correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final UntilCorrespondingEventTransformer that = (UntilCorrespondingEventTransformer) o;

        // Two transformers are equal only when both the lifecycle stream and the predicate are
        // equal. hashCode uses the same two fields.
        return sharedLifecycle.equals(that.sharedLifecycle)
                && correspondingEvents.equals(that.correspondingEvents);
    }

    @Override
    public int hashCode() {
        return sharedLifecycle.hashCode() * 31 + correspondingEvents.hashCode();
    }

    @Override
    public RxCore call(RxCore d) {
        // The source ends when the lifecycle stream, filtered by correspondingEvents and mapped
        // through CANCELLED_OBSERVABLE, terminates. ignoreElements keeps only that termination.
        return RxCore.takeUntil(d, RxUtils.distinctBy(sharedLifecycle, correspondingEvents)
                .flatMap(RxFunctions.CANCELLED_OBSERVABLE)
                .ignoreElements());
    }

    @Override
    public String toString() {
        return "UntilCorrespondingEventCompletableTransformer{"
                + "sharedLifecycle="
                + sharedLifecycle
                + ", correspondingEvents="
                + correspondingEvents
                + '}';
    }
}
