/*
 * Every entry point here funnels into onResult. onResult then forwards to onRequestResult or
 * onLoadError, whichever the implementing class itself declares, found by reflection through
 * CallbackOverrides. An implementer therefore overrides just one of the three, and postResult,
 * showResultMessage and onError all reach it. When the class declares none of them, onResult
 * returns without doing anything.
 */
package unnamed;

/**
 * 业务结果回调：结果类型、业务码（服务端错误码等）与提示信息。
 */
public interface BusinessResultCallback {

    /**
     * 结果类型
     */
    enum ResultCode2 {
        /**
         * 成功
         */
        RESULT_SUCCESS,
        /**
         * 失败，一般弹出错误提示
         */
        RESULT_FALSE,
        /**
         * 只需 Toast 提示
         */
        TOAST,
        /**
         * 警告
         */
        WARNNING,
        /**
         * 普通消息
         */
        NORMAL_MSG,
        /**
         * 信息
         */
        INFO,
        /**
         * 日志
         */
        LOG_D,
        LOG_I,
        LOG_E
    }

    /**
     * 结果回调。实现类覆写 onResult、onRequestResult、onLoadError 之一即可收到结果。
     */
    default void onResult(ResultCode2 type, int resultCode, String msg) {
        // onRequestResult is checked first, so a class declaring both receives only
        // onRequestResult. The interface's own defaults are never matched, because the lookup
        // walks only the class chain, and this keeps the two defaults from bouncing calls between
        // each other.
        if (CallbackOverrides.declaresExactly(this, "onRequestResult", ResultCode2.class, int.class, String.class)) {
            onRequestResult(type, resultCode, msg);
        } else if (CallbackOverrides.declaresExactly(this, "onLoadError", ResultCode2.class, int.class, String.class)) {
            onLoadError(type, resultCode, msg);
        }
    }

    default void onRequestResult(ResultCode2 type, int resultCode, String msg) {
        onResult(type, resultCode, msg);
    }

    default void onLoadError(ResultCode2 type, int resultCode, String msg) {
        onResult(type, resultCode, msg);
    }

    /**
     * 发送一个结果，交给 onResult 处理
     */
    default void postResult(ResultCode2 type, int resultCode, String msg) {
        onResult(type, resultCode, msg);
    }

    default void showResultMessage(ResultCode2 type, int resultCode, String msg) {
        onResult(type, resultCode, msg);
    }

    default void onError(ResultCode2 type, int resultCode, String msg) {
        onResult(type, resultCode, msg);
    }
}
