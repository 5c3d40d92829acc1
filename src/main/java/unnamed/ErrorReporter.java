package unnamed;

import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;

/**
 * SDK 页面在流程无法继续时的错误：写日志，并把失败结果交回接入方。
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void logError(String certToken, int code, String message) {
        Log2.error("certToken: " + certToken, "code: " + code, message);
    }

    /**
     * 证件认证与网证认证两路都报失败（接入方只注册了其中一路）
     */
    public static void uploadError(String certToken, int code, String message) {
        AuthUtils.reportIdAuthResultWithMessage(certToken, code, message);
        AuthUtils.reportNiaAuthResultWithMessage(certToken, code, message);
    }

    /**
     * 读卡（解码）流程的结果
     */
    public static void report(int code, String message, IdInfoEntity idInfo) {
        logError(null, code, message);
        AuthUtils.reportDecodeResult(code, message, idInfo);
    }
}
