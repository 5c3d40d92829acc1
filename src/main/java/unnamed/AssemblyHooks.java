/*
 * Base class of pass-through hooks for RxJava 1 values. Each method returns its argument
 * unchanged, so a subclass overrides only the hooks it needs to wrap or replace an operator,
 * error, subscription or OnSubscribe.
 */
package unnamed;

import rx.Observable;
import rx.Subscription;
import rx.Single;

public abstract class AssemblyHooks {
    @Deprecated
    public <T, R> Observable.Operator<? extends R, ? super T> onSubscriberAssembly(Observable.Operator<? extends R, ? super T> onSubscribe) {
        return onSubscribe;
    }

    @Deprecated
    public <T> Throwable onErrorAssembly(Throwable onAssembly) {
        return onAssembly;
    }

    @Deprecated
    public <T> Subscription onCompletableAssembly(Subscription onAssembly) {
        return onAssembly;
    }

    @Deprecated
    public <T> Observable.OnSubscribe<T> onObservableSubscribe(Single<? extends T> source, Observable.OnSubscribe<T> onSubscribe) {
        return onSubscribe;
    }

    @Deprecated
    public <T> Single.OnSubscribe<T> onSingleAssembly(Single.OnSubscribe<T> onAssembly) {
        return onAssembly;
    }
}
