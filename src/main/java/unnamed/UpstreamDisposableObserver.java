package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.annotations.NonNull;

/**
 * Observer which keeps track of its upstream Disposable so that sub-classes can
 * dispose it through {@link #disposeUpstream()}.
 *
 * @param <T> the input value type
 */
public abstract class UpstreamDisposableObserver<T> implements Observer<T> {

    private Disposable upstream;

    /**
     * Disposes the Disposable received in {@link #onSubscribe(Disposable)}.
     */
    public final void disposeUpstream() {
        // This may only be called after onSubscribe, because upstream is null before then.
        Disposable s = upstream;
        upstream = DisposableHelper.DISPOSED;
        s.dispose();
    }

    @Override
    public final void onSubscribe(@NonNull Disposable s) {
        // A second onSubscribe is rejected by validate, so onStart runs only once.
        if (EndConsumerHelper.validate(this.upstream, s, getClass())) {
            this.upstream = s;
            onStart();
        }
    }

    /**
     * Called once the upstream sets a Disposable on this Observer.
     * <p>
     * You can perform initialization at this moment. The default
     * implementation does nothing.
     */
    public void onStart() {
    }
}
