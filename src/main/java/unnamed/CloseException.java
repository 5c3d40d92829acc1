/*
 * Checked exception that carries an int close code along with the usual message and cause. Each of
 * its four constructors mirrors an Exception constructor and stores the code, which getCloseCode
 * returns unchanged.
 */
package unnamed;

public class CloseException extends Exception {

    private static final long serialVersionUID = 3731842424390998726L;

    private int closeCode;

    public CloseException(int closeCode) {
        this.closeCode = closeCode;
    }

    public CloseException(int closeCode, String message) {
        super(message);
        this.closeCode = closeCode;
    }

    public CloseException(int closeCode, Throwable cause) {
        super(cause);
        this.closeCode = closeCode;
    }

    public CloseException(int closeCode, String message, Throwable cause) {
        super(message, cause);
        this.closeCode = closeCode;
    }

    public int getCloseCode() {
        return closeCode;
    }

}
