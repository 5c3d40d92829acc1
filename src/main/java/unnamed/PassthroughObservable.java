package unnamed;

import io.reactivex.Observer;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.Observable;

/**
 * Re-emits the source, wrapping each observer in a {@link SerializedObserver}.
 */
public final class PassthroughObservable<T> extends UpstreamObservable<T, T> {
	public PassthroughObservable(Observable<T> source) {
		super(source);
	}

	@Override
	public void subscribeActual(Observer<? super T> s) {
		// Each subscription gets its own wrapper, so serialization applies per subscriber.
		source.subscribe(new SerializedObserver<>(s));
	}
}
