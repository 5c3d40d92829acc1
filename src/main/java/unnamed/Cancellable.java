package unnamed;

/**
 * Cancels an ongoing operation; cancelling may throw.
 */
@FunctionalInterface
public interface Cancellable {
    /**
     * Callers must handle any Exception the cancel raises.
     */
    void cancel() throws Exception;
}
