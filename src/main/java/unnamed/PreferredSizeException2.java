/*
 * Unchecked exception that carries a preferred size as an int; the no-argument form sets it to 0,
 * and neither form sets a message.
 */
package unnamed;

public class PreferredSizeException2 extends RuntimeException {

    private static final long serialVersionUID = 7906596804233893092L;

    private int preferedSize;

    public PreferredSizeException2(int preferedSize) {
        super();
        this.preferedSize = preferedSize;
    }

    public int getPreferedSize() {
        return this.preferedSize;
    }

    public PreferredSizeException2() {
        preferedSize = 0;
    }
}
