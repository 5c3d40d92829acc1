package unnamed;

/**
 * Action-based disposable container.
 */
public final class RunnableDisposer extends ReferenceDisposable<RunnableAction> {

    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposer(RunnableAction value) {
        super(value);
    }

    /**
     * Runs the action on disposal. Any throwable it raises is rethrown through
     * ExceptionHelper.wrap.
     */
    @Override
    public void onDisposed(@NonNull RunnableAction value) {
        try {
            value.run();
        } catch (Throwable ex) {
            throw ExceptionHelper.wrap(ex);
        }
    }
}
