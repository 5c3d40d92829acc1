/*
 * Re-emits a source Single's result after a delay on the given Scheduler. Success is always
 * delayed by time. An error is delayed only when delayError is true; otherwise it is scheduled
 * with zero delay, still on the scheduler. One SequentialDisposable is given downstream first and
 * then holds, in turn, the upstream Disposable and the scheduled task, so disposing downstream
 * cancels whichever stage is active.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.Scheduler;

public final class SingleDelay<T> extends Single<T> {

    public final SingleSource<? extends T> source;
    public final long time;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public SingleDelay(SingleSource<? extends T> source, long time, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        this.source = source;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> s) {
        final SequentialDisposable d = new SequentialDisposable();
        // Handed downstream before subscribing upstream, so the downstream can dispose while the
        // source is still subscribing.
        s.onSubscribe(d);

        source.subscribe(new DelayObserver(d, s));
    }

    public final class DelayObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;
        private final SequentialDisposable disposable;

        public DelayObserver(SequentialDisposable d, SingleObserver<? super T> s) {
            this.disposable = d;
            this.downstream = s;
        }

        @Override
        public void onError(final Throwable e) {
            // Example: time 2 with SECONDS; delayError false schedules the error with 0 delay,
            // true schedules it after 2 seconds.
            disposable.replace(scheduler.scheduleDirect(new OnErrorTask(e), delayError ? time : 0L, unit));
        }

        @Override
        public void onSubscribe(final Disposable d) {
            // Holds upstream until a result replaces it with the scheduled task; replace does not
            // dispose the value it overwrites.
            disposable.replace(d);
        }

        @Override
        public void onSuccess(final T value) {
            disposable.replace(scheduler.scheduleDirect(new OnSuccessTask(value), time, unit));
        }

        public final class OnErrorTask implements Runnable {
            private final Throwable error;

            public OnErrorTask(Throwable error) {
                this.error = error;
            }


            @Override
            public void run() {
                // Runs on a scheduler thread, not the source's.
                downstream.onError(error);
            }
        }

        public final class OnSuccessTask implements Runnable {
            private final T value;

            public OnSuccessTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onSuccess(value);
            }
        }
    }
}
