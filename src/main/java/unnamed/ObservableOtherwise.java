package unnamed;

/**
 * Relays items from the main source only after other has emitted or completed. Main items that
 * arrive earlier are dropped, and an error from either source ends the stream.
 */
public final class ObservableOtherwise<T, U> extends qa2<T, T> {
    public final hv1<U> other;

    public ObservableOtherwise(hv1<T> source, hv1<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void B5(jv1<? super T> observer) {
        gm2<T> serial = new gm2<T>(observer);
        // Two slots: 0 holds the main subscription and 1 holds other's.
        px1 frc = new px1(2);

        // Downstream receives the composite that holds both subscriptions.
        serial.onSubscribe(frc);

        MainObserver<T> main = new MainObserver<T>(serial, frc);

        // Other is subscribed first, so a signal it sends at once opens the gate before main's
        // first item.
        other.subscribe(new OtherObserver(frc, main, serial));

         a_4.subscribe(main);
    }

    public static final class MainObserver<T> implements jv1<T> {

        public final  jv1<? super T> downstream;

        public final px1 composite;

        public iw1 upstream;

        /**
         * Volatile because other's thread writes it and main's thread reads it.
         */
        public volatile boolean gate;

        /**
         * After the first item passes, later items skip the gate check.
         */
        public boolean emitted;

        public MainObserver(jv1<? super T> actual, px1 composite) {
            this.downstream = actual;
            this.composite = composite;
        }

        @Override
        public void onSubscribe(iw1 d) {
            if (sx1.validate(upstream, d)) {
                upstream = d;
                composite.setResource(0, d);
            }
        }

        @Override
        public void onNext(T value) {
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
            // Any terminal from main disposes both subscriptions.
            composite.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            composite.dispose();
            downstream.onComplete();
        }
    }

    public final class OtherObserver implements jv1<U> {

        private final px1 composite;

        private final MainObserver<T> mainObserver;

        private final gm2<T> downstreamObserver;

        public iw1 upstream;

        public OtherObserver(px1 composite, MainObserver<T> main,
                gm2<T> serial) {
            this.composite = composite;
            this.mainObserver = main;
            this.downstreamObserver = serial;
        }

        @Override
        public void onSubscribe(iw1 d) {
            if (sx1.validate(upstream, d)) {
                upstream = d;
                composite.setResource(1, d);
            }
        }

        @Override
        public void onNext(U value) {
            // The first item from other is enough, so its subscription is disposed and the gate
            // stays open.
            upstream.dispose();
            mainObserver.gate = true;
        }

        @Override
        public void onError(Throwable e) {
            composite.dispose();
            downstreamObserver.onError(e);
        }

        @Override
        public void onComplete() {
            // Completing without an item opens the gate too.
            mainObserver.gate = true;
        }
    }
}
