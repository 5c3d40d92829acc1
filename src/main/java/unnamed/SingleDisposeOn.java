/*
 * A Single operator that passes success and error through unchanged but runs the upstream dispose
 * on a given scheduler. Each subscription wraps the observer in DisposeOnObserver. The wrapper
 * keeps the upstream Disposable as its AtomicReference value and hands itself downstream as the
 * Disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Scheduler;

public final class SingleDisposeOn<T> extends Single<T> {
    public final SingleSource<T> source;

    public final Scheduler scheduler;

    public SingleDisposeOn(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DisposeOnObserver<T>(observer, scheduler));
    }

    // Forwards all events downstream; disposing the upstream is run on the scheduler
    public static final class DisposeOnObserver<T> extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable, Runnable {

        private static final long serialVersionUID = 3256698449646456986L;

        public Disposable ds;

        public final SingleObserver<? super T> actual;

        public final Scheduler scheduler;

        public DisposeOnObserver(SingleObserver<? super T> actual, Scheduler scheduler) {
            this.actual = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onError(Throwable e) {
            actual.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream, so a repeated onSubscribe never reaches the
            // downstream observer twice.
            if (DisposableHelper.setOnce(this, d)) {
                actual.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            actual.onSuccess(value);
        }

        @Override
        public void dispose() {
            // getAndSet makes dispose idempotent. Only the first call gets the real upstream,
            // stores it in ds and schedules run. Later calls see DISPOSED and do nothing.
            Disposable d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                ds = d;
                scheduler.scheduleDirect(this);
            }
        }

        @Override
        public boolean isDisposed() {
            // Reports disposed as soon as dispose swaps in DISPOSED, even before the scheduled
            // upstream dispose has run.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            // Runs on the scheduler's thread and disposes the value that dispose swapped out.
            ds.dispose();
        }
    }
}
