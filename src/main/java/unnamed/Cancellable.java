package unnamed;

/**
 * Cancels an ongoing operation; cancelling may throw.
 */
@Marker
public interface Cancellable {
    /**
     * Callers must handle any Exception the cancel raises.
     */
    void cancel() throws Exception;
}
