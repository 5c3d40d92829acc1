/*
 * Wraps a pattern string unchanged. The pattern text, the name and toString all return it, and a
 * null pattern is kept as given.
 */
package unnamed;

/**
 * ErrorInfo holding its pattern text as given.
 */
public class TypePatternImpl implements ErrorInfo {

    private final String pattern;

    public TypePatternImpl(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String getPatternText() {
        return pattern;
    }

    @Override
    public String getName() {
        return pattern;
    }

    @Override
    public String toString() {
        return pattern;
    }
}
