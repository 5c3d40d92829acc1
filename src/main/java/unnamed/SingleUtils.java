/*
 * Adapters from SingleSource to Flowable and Observable, plus a shared Callable that produces
 * NoSuchElementException instances. Conversions wrap sources in SingleToFlowable or
 * SingleToObservable; the iterable form does this lazily, one wrapper per element as iteration
 * reaches it. The stateless helpers are enum singletons cast to the caller's generic type, so each
 * accessor returns the same instance on every call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import org.reactivestreams.Publisher;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.internal.operators.single.SingleToFlowable;
import io.reactivex.internal.operators.single.SingleToObservable;

public final class SingleUtils {

    /** Utility class. */
    private SingleUtils() {
        // Throws so that even reflective construction fails.
        throw new IllegalStateException("No instances!");
    }

    /**
     * One shared Callable; each call() creates a new exception.
     */
    public static <T> Callable<NoSuchElementException> noSuchElementSupplier() {
        return NoSuchElementCallable.INSTANCE;
    }

    /**
     * No source is read here; wrapping happens during iteration.
     */
    public static <T> Iterable<? extends Flowable<T>> toSingleIterable(Iterable<? extends SingleSource<? extends T>> singleSources) {
        return new SingleIterable<T>(singleSources);
    }

    public static <T> Function<SingleSource<? extends T>, Publisher<? extends T>> singleToPublisherMapper() {
        // The raw cast lets one enum instance serve every element type T.
        return (Function) ToPublisherFunction.INSTANCE;
    }

    public static <T> Function<SingleSource<? extends T>, Observable<? extends T>> singleToObservableMapper() {
        return (Function) ToObservableFunction.INSTANCE;
    }

    public enum NoSuchElementCallable implements Callable<NoSuchElementException> {
        INSTANCE;

        @Override
        public NoSuchElementException call() throws Exception {
            return new NoSuchElementException();
        }
    }

    public static final class SingleIterable<T> implements Iterable<Flowable<T>> {

        private final Iterable<? extends SingleSource<? extends T>> source;

        public SingleIterable(Iterable<? extends SingleSource<? extends T>> source) {
            this.source = source;
        }

        @Override
        public Iterator<Flowable<T>> iterator() {
            // Each call starts a new pass over the source iterable.
            return new SingleIterator<T>(source.iterator());
        }
    }

    public static final class SingleIterator<T> implements Iterator<Flowable<T>> {

        private final Iterator<? extends SingleSource<? extends T>> sourceIterator;

        public SingleIterator(Iterator<? extends SingleSource<? extends T>> sourceIterator) {
            this.sourceIterator = sourceIterator;
        }

        @Override
        public boolean hasNext() {
            return sourceIterator.hasNext();
        }

        @Override
        public Flowable<T> next() {
            // Each next() makes a new SingleToFlowable around the next source; the source is
            // subscribed only when that Flowable is subscribed.
            return new SingleToFlowable<T>(sourceIterator.next());
        }

        @Override
        public void remove() {
            // Removal is not supported.
            throw new UnsupportedOperationException();
        }
    }

    public enum ToPublisherFunction implements Function<SingleSource, Publisher> {
        INSTANCE;

        @SuppressWarnings("unchecked")
        @Override
        public Publisher apply(SingleSource t) {
            // Wraps without subscribing; subscription happens when the returned Publisher is
            // subscribed.
            return new SingleToFlowable<Object>(t);
        }
    }

    public enum ToObservableFunction implements Function<SingleSource, Observable> {
        INSTANCE;

        @SuppressWarnings("unchecked")
        @Override
        public Observable apply(SingleSource t) {
            // Same as the Publisher mapper but yields an Observable.
            return new SingleToObservable<Object>(t);
        }
    }
}
