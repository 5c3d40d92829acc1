/*
 * Turns an ObservableSource into a Single. Each subscription gets its own seed from seedSupplier,
 * and the seed, the accumulator and the downstream observer are handed to a
 * ReduceWithSeed.SeedObserver that subscribes to the source. Because the seed is fetched per
 * subscription, separate subscribers never share it.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.functions.BiFunction;

public final class ScanSeedObservable<T, R> extends Single<R> {
    public final ObservableSource<T> source;

    public final Callable<R> seedSupplier;

    public final BiFunction<R, ? super T, R> accumulator;

    public ScanSeedObservable(ObservableSource<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> s) {
        R seed;

        try {
            // A null seed counts as a failure: requireNonNull throws, and the catch below reports
            // it like any exception from seedSupplier.
            seed = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            // After rethrowFatal has seen the throwable, the error goes to the observer through
            // EmptyDisposable.error, and the source is never subscribed.
            ThrowableUtils.rethrowFatal(ex);
            EmptyDisposable.error(ex, s);
            return;
        }

        source.subscribe(new ReduceWithSeed.SeedObserver<T, R>(s, accumulator, seed));
    }
}
