/*
 * Callback that receives items one at a time, plus completion and error signals.
 */
package unnamed;

public interface ItemObserver<T> {


    void onNext(T t);


    void onCompleted();

    void onError(Throwable t);
}
