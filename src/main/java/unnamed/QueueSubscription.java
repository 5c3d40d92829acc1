package unnamed;

public interface QueueSubscription<T> extends SimpleQueue<T> {
    /**
     * Request a fusion mode from the upstream.
     *
     * @param requestedMode the requested fusion mode
     * @return the established mode
     */
    int requestFusion(int requestedMode);

    /**
     * Fusion modes passed to and returned by requestFusion; MODE_NONE means no fusion was set up.
     */
    int MODE_NONE = 0;
    int MODE_SYNC = 1;
    int MODE_ASYNC = 2;

    int MODE_BOUNDARY = 3;
    int MODE_SPARE = 4;
}
