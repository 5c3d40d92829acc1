package unnamed;

import io.reactivex.internal.observers.InnerQueuedObserver;

/**
 * Parent of a group of InnerQueuedObserver instances. Each inner subscriber reports its next value,
 * error or completion here, and drain signals that work is pending.
 */
public interface InnerSourceParent<T> {

    /**
     * Indicates that the given inner subscriber called onComplete.
     *
     * @param inner the inner subscriber that completed normally
     */
    void innerComplete(InnerQueuedObserver<T> inner);

    /**
     * Indicates that the given inner subscriber called onError.
     *
     * @param inner the inner subscriber that completed with an error
     * @param e the error the subscriber is terminating with
     */
    void innerError(InnerQueuedObserver<T> inner, Throwable e);

    /**
     * Indicates that the given inner subscriber called onNext.
     *
     * @param inner the inner subscriber that received the value
     * @param value the value to send to the downstream
     */
    void innerNext(InnerQueuedObserver<T> inner, T value);

    /**
     * Indicates that there is inner work available.
     */
    void drain();
}
