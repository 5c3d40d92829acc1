/*
 * Turns an ObservableSource into a blocking Iterable. Each iterator() call subscribes a new
 * BlockingIterator to the materialized source, so values, errors and completion all arrive as
 * Notifications through onNext. onNext keeps only the latest notification in an atomic slot and
 * releases a semaphore permit when that slot was empty. hasNext blocks on the semaphore, takes the
 * slot and caches it in iteratorNextValue until next consumes it, and a cached error notification
 * is rethrown on every later call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.ObservableSource;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.Notification;
import io.reactivex.observers.DisposableObserver;

public final class BlockingObservableIterable<T> implements Iterable<T> {
    
    public final ObservableSource<T> source;

    public BlockingObservableIterable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingIterator<T> bi = new BlockingIterator<T>();

        io.reactivex.Observable.wrap(source)
                .materialize()
                .subscribe(bi);

        return bi;
    }

    public static final class BlockingIterator<T>
    extends DisposableObserver<Notification<T>>
    implements Iterator<T> {

        public final Semaphore available;

        public final AtomicReference<Notification<T>> iteratorNotification;

        public Notification<T> iteratorNextValue;

        public BlockingIterator() {
            this.available = new Semaphore(0);
            this.iteratorNotification = new AtomicReference<Notification<T>>();
        }

        @Override
        public void onNext(Notification<T> args) {
            // Only the change from empty to filled releases a permit, so an unread notification is
            // overwritten rather than queued, and a fast source can skip values.
            if (iteratorNotification.getAndSet(args) == null) {
                available.release();
            }
        }

        @Override
        public void onError(Throwable e) {
            RxJavaPlugins.onError(e);
        }

        @Override
        public void onComplete() {
            // Intentionally empty
        }

        @Override
        public boolean hasNext() {
            if (iteratorNextValue != null && iteratorNextValue.isOnError()) {
                throw ExceptionHelper.wrapOrThrow(iteratorNextValue.getError());
            }
            // A notification cached by an earlier hasNext is reused, so repeated hasNext calls
            // without next never consume extra notifications.
            if (iteratorNextValue == null) {
                Notification<T> nextValue;
                try {
                    BlockingHelper.verifyNonBlocking();
                    available.acquire();
                } catch (InterruptedException e) {
                    // On interrupt the subscription is disposed and the interruption is cached as
                    // an error, so later hasNext calls rethrow it instead of blocking again.
                    dispose();
                    nextValue = Notification.createOnError(e);
                    iteratorNextValue = nextValue;
                    throw ExceptionHelper.wrapOrThrow(e);
                }
                nextValue = iteratorNotification.getAndSet(null);
                iteratorNextValue = nextValue;
                if (nextValue.isOnError()) {
                    throw ExceptionHelper.wrapOrThrow(nextValue.getError());
                }
            }
            // A completion notification is neither an error nor a value, so it ends iteration here
            // by returning false.
            return iteratorNextValue.isOnNext();
        }

        @Override
        public T next() {
            if (hasNext()) {
                T value = iteratorNextValue.getValue();
                iteratorNextValue = null;
                return value;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }

    }
    
}
