package unnamed;

/**
 * Every hook returns its argument unchanged. Subclasses override only the hooks they need and
 * leave the rest as pass-through.
 */
public abstract class AssemblyHooks {
    @Deprecated
    public <T, R> Observable3.OnSubscribe2<? extends R, ? super T> onSubscriberAssembly(Observable3.OnSubscribe2<? extends R, ? super T> onSubscribe) {
        return onSubscribe;
    }

    @Deprecated
    public <T> Throwable onErrorAssembly(Throwable onAssembly) {
        return onAssembly;
    }

    @Deprecated
    public <T> Subscription2 onCompletableAssembly(Subscription2 onAssembly) {
        return onAssembly;
    }

    @Deprecated
    public <T> Observable3.OnSubscribe<T> onObservableSubscribe(RxFlow<? extends T> source, Observable3.OnSubscribe<T> onSubscribe) {
        return onSubscribe;
    }

    @Deprecated
    public <T> RxFlow.OnSubscribe<T> onSingleAssembly(RxFlow.OnSubscribe<T> onAssembly) {
        return onAssembly;
    }
}
