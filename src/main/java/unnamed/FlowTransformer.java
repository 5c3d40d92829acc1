/*
 * Adapts a downstream SingleObserver into an observer of the upstream type.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;

public interface FlowTransformer<Downstream, Upstream> {

    @NonNull
    SingleObserver<? super Upstream> apply(@NonNull SingleObserver<? super Downstream> downstream) throws Exception;
}
