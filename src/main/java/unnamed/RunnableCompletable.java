/*
 * Completable whose subscription runs a Runnable synchronously on the subscribing thread and
 * reports how it ended.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.CompletableObserver;

/**
 * Invokes the given Runnable and emits the appropriate terminal event.
 */
public final class RunnableCompletable extends Completable {

    public final Runnable action;

    public RunnableCompletable(Runnable action) {
        this.action = action;
    }


    @Override
    public void subscribeActual(CompletableObserver s) {
        // The observer gets a disposable before run() starts, so it can cancel during the run;
        // once disposed, neither onError nor onComplete is sent.
        Disposable d = Disposables.empty();
        s.onSubscribe(d);

        try {
            action.run();
        } catch (Throwable ex) {
            // Fatal errors such as VirtualMachineError are rethrown here instead of being
            // delivered.
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                s.onError(ex);
            }
            return;
        }

        if (!d.isDisposed()) {
            s.onComplete();
        }
    }
}
