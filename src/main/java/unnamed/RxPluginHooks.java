package unnamed;

/**
 * Default hooks that return their argument unchanged.
 */
public abstract class RxPluginHooks {

    /**
     * Each hook returns its argument unchanged, so subclasses override only the ones they need to
     * intercept.
     */
    @Deprecated
    public <T> Observable3.OnSubscribe<T> hookObserver(Observable3.OnSubscribe<T> source) { return source; }

    @Deprecated
    public <T,R> Observable3.OnSubscribe2<? extends R, ? super T> hookOperator(Observable3.OnSubscribe2<? extends R, ? super T> operator) { return operator; }

    @Deprecated
    public <T> Throwable hookError(Throwable error) { return error; }

    @Deprecated
    public <T> Subscription2 hookScheduler(Subscription2 scheduler) { return scheduler; }

    @Deprecated
    public <T> Observable3.OnSubscribe<T> hookSubscribe(Observable3<? extends T> instance, Observable3.OnSubscribe<T> onSubscribe) { return onSubscribe; }
}
