package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import io.reactivex.functions.Function;
import org.reactivestreams.Subscriber;

/**
 * Flowable that maps each source item to a Publisher and merges the results.
 */
public final class FlatMapOperator<T, R> extends Flowable<R> {

    public final Publisher<T> source;
    public final Function<? super T, ? extends Publisher<? extends R>> mapper;
    public final int maxConcurrency;
    public final int prefetch;
    public final FlatMapMode scheduler;

    public FlatMapOperator(Publisher<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper, int maxConcurrency, int prefetch, FlatMapMode scheduler) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        // Every subscriber gets a fresh MapperSubscriber. All settings are passed through
        // unchanged.
        source.subscribe(new FlatMapFlowable.MapperSubscriber<>(s, mapper, maxConcurrency, prefetch, scheduler));
    }
}
