package unnamed;

/**
 * Exposes a DownstreamFlowable of T through source().
 */
public interface SourceProvider2<T> {
    DownstreamFlowable<T> source();
}
