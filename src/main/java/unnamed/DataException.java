/*
 * Checked exception carrying an optional detail message; the no-argument form leaves it null.
 */
package unnamed;

public class DataException extends Exception {
    private static final long serialVersionUID = 7250870679677032194L;

    public DataException() {

    }

    public DataException(String detailMessage) {
        super(detailMessage);
    }
}
