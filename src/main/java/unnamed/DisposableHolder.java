/*
 * Keeps the most recent Disposable passed to accept in a public field; each call overwrites the
 * previous one.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposableHolder implements Consumer<Disposable> {
    public Disposable disposable;

    @Override
    public void accept(Disposable disposable) throws Exception {
        this.disposable = disposable;
    }
}
