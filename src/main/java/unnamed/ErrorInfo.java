package unnamed;

/**
 * A pattern given as text.
 */
public interface ErrorInfo extends it3 {
    String getPatternText();

    String getName();
}
