/*
 * A base class of pass-through hooks for RxJava 1 types. Each method returns its argument
 * unchanged, so a subclass overrides only the hooks it needs.
 */
package unnamed;

import rx.Observable;
import rx.Subscription;

/**
 * Default hooks that return their argument unchanged.
 */
public abstract class RxPluginHooks {

    @Deprecated
    public <T> Observable.OnSubscribe<T> hookObserver(Observable.OnSubscribe<T> source) { return source; }

    @Deprecated
    public <T,R> Observable.Operator<? extends R, ? super T> hookOperator(Observable.Operator<? extends R, ? super T> operator) { return operator; }

    @Deprecated
    public <T> Throwable hookError(Throwable error) { return error; }

    @Deprecated
    public <T> Subscription hookScheduler(Subscription scheduler) { return scheduler; }

    /**
     * The Observable instance is also passed in, but the default ignores it.
     */
    @Deprecated
    public <T> Observable.OnSubscribe<T> hookSubscribe(Observable<? extends T> instance, Observable.OnSubscribe<T> onSubscribe) { return onSubscribe; }
}
