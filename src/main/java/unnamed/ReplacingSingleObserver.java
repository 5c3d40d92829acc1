/*
 * SingleObserver that passes success and error straight to downstream. Instead of handing its
 * Disposable downstream, it stores it in a shared AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ReplacingSingleObserver<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> disposableRef;
    public final SingleObserver<? super T> downstream;

    public ReplacingSingleObserver(AtomicReference<Disposable> disposableRef, SingleObserver<? super T> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }
    @Override public void onError(Throwable e) {
        downstream.onError(e);
    }
    @Override public void onSubscribe(Disposable d) {
        // replace swaps in the new Disposable without disposing the old one. If the reference
        // already holds the DISPOSED marker, the new Disposable is disposed at once.
        // downstream.onSubscribe is never called here.
        DisposableHelper.replace(disposableRef, d);
    }
    @Override public void onSuccess(T t) {
        downstream.onSuccess(t);
    }
}
