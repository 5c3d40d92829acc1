/*
 * Unchecked exception for application errors, built from a message, a cause, or both.
 */
package unnamed;

/**
 * 运行时异常
 */
public class AppRuntimeException extends RuntimeException {

    private static final long serialVersionUID = -2912559384646531479L;

    public AppRuntimeException(String strMessage) {
        super(strMessage);
    }

    /**
     * Wraps another throwable; the message then becomes the cause's toString.
     */
    public AppRuntimeException(Throwable cause) {
        super(cause);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

}
