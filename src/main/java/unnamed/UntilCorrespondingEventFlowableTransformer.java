package unnamed;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

/**
 * Ends a Single once the shared lifecycle reaches the event corresponding to the one at binding time.
 */
public final class UntilCorrespondingEventFlowableTransformer<T, R> implements Single.Transformer<T, T> {

    public final Observable<R> sharedLifecycle;
    public final Func1<R, R> correspondingEvents;

    public UntilCorrespondingEventFlowableTransformer(@Nonnull Observable<R> sharedLifecycle,
                                                      @Nonnull Func1<R, R> correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public Single<T> call(Single<T> upstream) {
        return upstream.takeUntil(RxUtils.matchesMappedFirst(sharedLifecycle, correspondingEvents));
    }
}
