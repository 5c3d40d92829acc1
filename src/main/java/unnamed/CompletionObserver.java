package unnamed;

/**
 * Callbacks for work that ends in completion or an error, with no value.
 */
public interface CompletionObserver {
	void onComplete();

	void onError(@dw1 Throwable th);

	void onSubscribe(@dw1 iw1 disposable);
}
