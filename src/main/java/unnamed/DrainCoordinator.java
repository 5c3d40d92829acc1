/*
 * Callbacks through which InnerQueuedSubscriber instances report items, errors and completion to a
 * coordinator, plus drain() to process them.
 */
package unnamed;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

public interface DrainCoordinator<T> {
    void innerNext(InnerQueuedSubscriber<T> innerSubscriber, T item);
    void innerError(InnerQueuedSubscriber<T> innerSubscriber, Throwable throwable);
    void innerComplete(InnerQueuedSubscriber<T> innerSubscriber);
    void drain();
}
