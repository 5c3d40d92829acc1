/*
 * Drops source items until the other source either emits an item or completes, and relays every
 * source item after that. Both subscriptions share a two-slot composite: slot 0 holds the source
 * and slot 1 the other. An error from either side, or completion of the source, disposes both and
 * ends the downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.observers.SerializedObserver;

public final class ObservableOtherwise<T, U> extends UpstreamObservable<T, T> {
    public final ObservableSource<U> other;

    public ObservableOtherwise(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Both observers can signal the downstream, possibly from different threads, so it is
        // wrapped to serialize those calls.
        SerializedObserver<T> serial = new SerializedObserver<T>(observer);
        ArrayCompositeDisposable frc = new ArrayCompositeDisposable(2);

        serial.onSubscribe(frc);

        MainObserver<T> main = new MainObserver<T>(serial, frc);

        // The other source is subscribed first, so a synchronous other can open the gate before
        // the source starts emitting.
        other.subscribe(new OtherObserver(frc, main, serial));

         source.subscribe(main);
    }

    public static final class MainObserver<T> implements Observer<T> {

        public final  Observer<? super T> downstream;

        public final ArrayCompositeDisposable composite;

        public Disposable upstream;

        /**
         * Written by the other observer and read in onNext, hence volatile.
         */
        public volatile boolean gate;

        /**
         * Once set, later items skip the volatile gate read.
         */
        public boolean emitted;

        public MainObserver(Observer<? super T> actual, ArrayCompositeDisposable composite) {
            this.downstream = actual;
            this.composite = composite;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                composite.setResource(0, d);
            }
        }

        @Override
        public void onNext(T value) {
            // For example, with source items 1, 2, 3 and the other emitting between 1 and 2, the
            // downstream gets only 2 and 3.
            if (emitted) {
                downstream.onNext(value);
            } else
            if (gate) {
                emitted = true;
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            composite.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            composite.dispose();
            downstream.onComplete();
        }
    }

    public final class OtherObserver implements Observer<U> {

        private final ArrayCompositeDisposable composite;

        private final MainObserver<T> mainObserver;

        private final SerializedObserver<T> downstreamObserver;

        public Disposable upstream;

        public OtherObserver(ArrayCompositeDisposable composite, MainObserver<T> main,
                SerializedObserver<T> serial) {
            this.composite = composite;
            this.mainObserver = main;
            this.downstreamObserver = serial;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                composite.setResource(1, d);
            }
        }

        @Override
        public void onNext(U value) {
            // Only the other subscription is cancelled after its first item; the main subscription
            // keeps running.
            upstream.dispose();
            mainObserver.gate = true;
        }

        @Override
        public void onError(Throwable e) {
            // Goes through the serialized wrapper because the main observer may be signalling the
            // downstream at the same time.
            composite.dispose();
            downstreamObserver.onError(e);
        }

        @Override
        public void onComplete() {
            // Completion without any item also opens the gate, so an empty other lets every source
            // item through.
            mainObserver.gate = true;
        }
    }
}
