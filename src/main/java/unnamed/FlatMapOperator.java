package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import io.reactivex.functions.Function;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.internal.operators.flowable.FlowableConcatMapEagerPublisher;

/**
 * Flowable that maps each source item to a Publisher and merges the results.
 */
public final class FlatMapOperator<T, R> extends Flowable<R> {

    public final Publisher<T> source;
    public final Function<? super T, ? extends Publisher<? extends R>> mapper;
    public final int maxConcurrency;
    public final int prefetch;
    public final ErrorMode scheduler;

    public FlatMapOperator(Publisher<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper, int maxConcurrency, int prefetch, ErrorMode scheduler) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        // Every subscriber gets a fresh MapperSubscriber. All settings are passed through
        // unchanged. That subscriber is RxJava's package-private concat-map-eager one, which its
        // public operator builds around the source.
        new FlowableConcatMapEagerPublisher<T, R>(source, mapper, maxConcurrency, prefetch, scheduler).subscribe(s);
    }
}
