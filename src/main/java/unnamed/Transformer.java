package unnamed;

/**
 * Maps a gu1 observer to another gu1 observer.
 */
public interface Transformer {

    /**
     * Implementations may throw any exception, including checked ones.
     */
    @dw1
    gu1 transform(@dw1 gu1 upstream) throws Exception;
}
