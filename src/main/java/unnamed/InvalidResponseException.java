/*
 * Exception that passes close code 1009 to CloseException, with an optional message.
 */
package unnamed;

public class InvalidResponseException extends CloseException {
    private static final long serialVersionUID = 6908339749836826785L;

    public InvalidResponseException() {
        super(1009);
    }

    public InvalidResponseException(String message) {
        super(1009, message);
    }
}
