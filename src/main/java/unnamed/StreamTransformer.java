package unnamed;

/**
 * Maps an upstream of one element type to a source of another, for reuse as one composable step.
 */
public interface StreamTransformer<Upstream, Downstream> {
    @NonNull2
    ObservableSource<Downstream> apply(@NonNull2 Observable2<Upstream> upstream);
}
