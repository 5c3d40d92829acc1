/*
 * Transforms a completable so that it races one built from a shared lifecycle stream and the
 * function that maps lifecycle events. Completable.amb lets whichever completable terminates first
 * decide the result and unsubscribes the other. Equality, the hash and the string form all come
 * from the two fields.
 */
package unnamed;

import rx.Observable;

import javax.annotation.Nonnull;
import rx.functions.Func1;
import rx.Completable;

/**
 * Combines the source with a completable derived from the corresponding events of the shared
 * lifecycle.
 */
public final class UntilCorrespondingEventTransformer<T> implements Completable.Transformer {

    public final Observable<T> sharedLifecycle;

    public final Func1<T, T> correspondingEvents;

    public UntilCorrespondingEventTransformer(
            @Nonnull Observable<T> sharedLifecycle, @Nonnull Func1<T, T> correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        final UntilCorrespondingEventTransformer that = (UntilCorrespondingEventTransformer) o;

        return sharedLifecycle.equals(that.sharedLifecycle)
                && correspondingEvents.equals(that.correspondingEvents);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as lifecycleHash * 31 + functionHash, consistent with
        // equals.
        return sharedLifecycle.hashCode() * 31 + correspondingEvents.hashCode();
    }

    @Override
    public Completable call(Completable d) {
        // The lifecycle side is turned into a completable with ignoreElements, so it takes part in
        // the race only through its terminal signal.
        return Completable.amb(d, RxUtils.matchesMappedFirst(sharedLifecycle, correspondingEvents)
                .flatMap(RxFunctions.CANCELLED_OBSERVABLE)
                .ignoreElements().toCompletable());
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
