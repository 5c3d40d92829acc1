package unnamed;

/**
 * 业务结果回调：结果类型、业务码（服务端错误码等）与提示信息。
 */
public interface ResultCallback3 {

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

    void onResult(ResultCode2 type, int resultCode, String msg);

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
