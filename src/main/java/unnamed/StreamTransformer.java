/*
 * Function that turns an upstream Observable into a source whose element type may differ, for
 * composing stream steps.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

public interface StreamTransformer<Upstream, Downstream> {
    @NonNull
    ObservableSource<Downstream> apply(@NonNull Observable<Upstream> upstream);
}
