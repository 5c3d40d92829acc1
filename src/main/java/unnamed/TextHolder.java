/*
 * Holds one mutable text string, set through the constructor or setText.
 */
package unnamed;

public class TextHolder extends BaseHolder {

    private String text;

    public TextHolder(String text) {
        setText(text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
