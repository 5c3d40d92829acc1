/*
 * Disposable holding an Action, which onDisposed executes; any failure surfaces as an unchecked
 * exception.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;

/**
 * Action-based disposable container.
 */
public final class RunnableDisposer extends ReferenceDisposable<Action> {

    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposer(Action value) {
        super(value);
    }

    @Override
    public void onDisposed(@NonNull Action value) {
        try {
            value.run();
        } catch (Throwable ex) {
            // Errors and RuntimeExceptions are rethrown as they are, and checked exceptions are
            // wrapped in a RuntimeException.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
