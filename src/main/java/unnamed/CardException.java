/*
 * Checked exception pairing a message with a public integer code, set when it is constructed.
 */
package unnamed;

public final class CardException extends Exception {
    public int code = -1;

    public CardException(int i, String str) {
        super(str);
        this.code = i;
    }
}
