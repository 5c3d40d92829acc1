package unnamed;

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
  @NonNull2
  DownstreamObservable<Downstream> apply(@NonNull2 UpstreamFlow<Upstream> upstream);
}
