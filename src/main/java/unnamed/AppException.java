package unnamed;

/**
 * Unchecked, so methods need not declare it and callers need not catch it.
 */
public class AppException extends RuntimeException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6468967874576651628L;

    /**
     *使用指定的详细消息构造异常，该消息随后可以
     *通过 getMessage 方法来检索。
     */
    public AppException(String msg) {
        // Message only. No cause is set, so getCause returns null.
        super(msg);
    }

    /**
     * Constructs an {@code AppException} with the specified cause
     * and a detail message of {@code (cause==null ? null : cause.toString())}
     * (which typically contains the class and detail message of {@code cause}).
     * This constructor is useful for system exceptions that are little more
     * than wrappers for other throwables.
     *
     * @param cause the cause (which is saved for later retrieval by the
     *              {@link #getCause()} method).  (A <tt>null</tt> value is
     *              permitted, and indicates that the cause is nonexistent or
     *              unknown.)
     */
    public AppException(Throwable cause) {
        super(cause);
    }

    /**
     *使用指定的详细消息和原因构造异常。
     */
    public AppException(String msg, Throwable cause) {
        super(msg, cause);
    }

}
