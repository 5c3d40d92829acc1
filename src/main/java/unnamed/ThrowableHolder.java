package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * Holds accumulated errors. After terminate() it holds the ExceptionHelper.TERMINATED marker.
 */
public final class ThrowableHolder extends AtomicReference<Throwable> {

    /**
     * The Serial version UID.
     */
    private static final long serialVersionUID = 3949248817947090603L;

    /**
     * Adds the throwable to the holder.
     *
     * @param rawThrowable
     *         the throwable instance to add
     * @return the result of {@link ExceptionHelper#addThrowable}
     */
    public boolean addThrowable(Throwable rawThrowable) {
        return ExceptionHelper.addThrowable(this, rawThrowable);
    }

    /**
     * Checks if the container holds the {@link ExceptionHelper#TERMINATED} marker instance,
     * which
     * indicates the container has been terminated.
     *
     * @return true if the container has been terminated
     */
    public boolean isTerminated() {
        // This is an identity check against the marker, not an equals() check.
        return get() == ExceptionHelper.TERMINATED;
    }

    /**
     * Terminates the container through {@link ExceptionHelper#terminate}.
     *
     * @return the throwable returned by {@link ExceptionHelper#terminate}
     */
    public Throwable terminate() {
        // The errors held before termination are returned to the caller.
        return ExceptionHelper.terminate(this);
    }
}
