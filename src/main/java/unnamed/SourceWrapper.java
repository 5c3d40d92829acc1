package unnamed;

/**
 * Completable that hands each subscribing observer straight to the listener.
 */
public final class SourceWrapper extends Completable {

    public final ResultListener source;

    public SourceWrapper(ResultListener source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        source.onResult(observer);
    }

}
