/*
 * Turns a downstream Observer into the Observer that receives upstream items; apply may throw.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

public interface StreamOperator<Downstream, Upstream> {

    @NonNull
    Observer<? super Upstream> apply(@NonNull Observer<? super Downstream> downstream) throws Exception;
}
