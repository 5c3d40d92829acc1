package unnamed;

/**
 * A parent that receives next, error and complete signals from its inner subscribers, plus
 * drain().
 */
public interface DrainCoordinator<T> {
    void innerNext(InnerSubscriber<T> innerSubscriber, T item);
    void innerError(InnerSubscriber<T> innerSubscriber, Throwable throwable);
    void innerComplete(InnerSubscriber<T> innerSubscriber);
    void drain();
}
