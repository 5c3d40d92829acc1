/*
 * Completable that, on each subscription, lets a Transformer wrap the incoming CompletableObserver
 * and then subscribes the stored CompletableSource with the wrapped observer. A
 * NullPointerException from either step is rethrown as is; any other Throwable goes to
 * ThrowableUtils.rethrowFatal and then to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;

/**
 * Maps the upstream CompletableObserver into a downstream CompletableObserver
 * directly.
 */
public final class MapSubscriber extends Completable {

    public final CompletableSource downstream;
    public final Transformer mapper;

    public MapSubscriber(CompletableSource f, Transformer mapper) {
        this.downstream = f;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        try {
            final CompletableObserver end;
            end = mapper.transform(observer);
            downstream.subscribe(end);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ThrowableUtils.rethrowFatal(e);
            RxJavaPlugins.onError(e);
        }
    }
}
