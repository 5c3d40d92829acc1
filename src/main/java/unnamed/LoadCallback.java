package unnamed;

public abstract class LoadCallback<T> {
    /**
     * Receives a failure while loading, instead of onLoaded.
     */
    public abstract void onError(Exception ex);
    public abstract void onLoaded(T item, String url, int position);
}
