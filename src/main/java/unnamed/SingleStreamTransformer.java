package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.SingleSource;
import io.reactivex.Single;

/**
 * Converts an upstream of {@code Upstream} values into a downstream of {@code Downstream} values.
 *
 * @param <Upstream> the upstream value type
 * @param <Downstream> the downstream value type
 */
public interface SingleStreamTransformer<Upstream, Downstream> {

    /**
     * Applies the conversion.
     *
     * @param upstream the upstream instance to convert
     * @return the downstream instance
     */
    @NonNull
    SingleSource<Downstream> apply(@NonNull Single<Upstream> upstream);
}
