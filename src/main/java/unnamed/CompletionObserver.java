/*
 * Callbacks that carry no value: a Disposable on subscription, plus completion or an error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

public interface CompletionObserver {
	void onComplete();

	void onError(@NonNull Throwable th);

	void onSubscribe(@NonNull Disposable disposable);
}
