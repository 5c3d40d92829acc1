package unnamed;

/**
 * A simple object to save a size and a label.
 */
public class LabeledSize {
    /**
     * Both fields start at their defaults, 0 and null, until a setter is called. No value is ever
     * checked.
     */
    private int size;
    private String label;
    /**
     * @return  the size
     */
    public int getSize() { return size; }
    /**
     * @return  the label
     */
    public String getLabel() { return label; }
    /**
     * setter of size.
     * @param size the size
     */
    public void setSize(final int size) {
        this.size = size;
    }
    /**
     * setter of label.
     * @param lab the label
     */
    public void setLabel(final String lab) {
        this.label = lab;
    }
}
