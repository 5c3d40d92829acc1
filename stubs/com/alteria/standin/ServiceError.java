// Stand-in for the app's backend (not the real server): the error a service handler throws to
// answer with a non-zero result_code.
package com.alteria.standin;

/**
 * Thrown by a handler; the server turns it into an answer with this result_code and err_msg.
 */
public class ServiceError extends RuntimeException {

    /** Codes the app's own code reacts to (BaseSubscriber, login and order screens). */
    public static final int SESSION_INVALID = 3000001;      // BaseSubscriber posts a LogoutEvent
    public static final int CHECK_FAILED = 3015003;         // login screens show err_msg as it is
    public static final int NO_LOGIN_PASSWORD = 3016004;    // PasswordLoginFragment: no password set
    public static final int NO_PAY_PASSWORD = 3015002;      // BaseSubscriber opens the safety page
    public static final int WRONG_CARD_NUMBER = 3010002;    // DepositOrderInterceptor: "请检查输入的卡号"

    /** Codes of the stand-in itself. */
    public static final int BAD_SIGN = 9001;
    public static final int BAD_REQUEST = 9002;
    public static final int REFUSED = 9003;
    public static final int UNKNOWN_SERVICE = 9404;

    private final int code;

    public ServiceError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
