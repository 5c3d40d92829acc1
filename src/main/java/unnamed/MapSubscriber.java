package unnamed;

/**
 * Maps the upstream CompletionObserver into a downstream CompletionObserver
 * directly.
 */
public final class MapSubscriber extends Completable {

    public final ResultListener downstream;
    public final Transformer mapper;

    public MapSubscriber(ResultListener f, Transformer mapper) {
        this.downstream = f;
        this.mapper = mapper;
    }

    @Override
    public void subscribeTo(CompletionObserver observer) {
        try {
            final CompletionObserver end;
            // mapper wraps the incoming observer, and the wrapped observer is what downstream
            // receives.
            end = mapper.transform(observer);
            downstream.onResult(end);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ThrowableUtils.rethrowFatal(e);
            RxJavaPlugins.onError(e);
        }
    }
}
