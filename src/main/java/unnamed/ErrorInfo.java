package unnamed;

/**
 * A pattern given as text.
 */
public interface ErrorInfo extends ReturnInfo {
    String getPatternText();

    String getName();
}
