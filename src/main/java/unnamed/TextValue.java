/*
 * Wraps one string as an ElementOwner value; toString returns it unchanged, including null.
 */
package unnamed;

public class TextValue implements ElementOwner {

    private String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
