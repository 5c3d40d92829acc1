package unnamed;

import io.reactivex.annotations.NonNull;
import org.reactivestreams.Publisher;
import io.reactivex.Flowable;

/**
 * Converts an upstream of {@code Upstream} values into a downstream of {@code Downstream} values.
 *
 * @param <Upstream> the upstream value type
 * @param <Downstream> the downstream value type
 */
public interface UpstreamTransformer<Upstream, Downstream> {

  /**
   * Applies the conversion.
   *
   * @param upstream the upstream instance to convert
   * @return the downstream instance
   */
  @NonNull
  Publisher<Downstream> apply(@NonNull Flowable<Upstream> upstream);
}
