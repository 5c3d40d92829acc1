/*
 * Callback whose default onFailed dispatches to whichever three-argument failure method the
 * implementation declares.
 */
package unnamed;

/**
 * 请求结果回调：成功带回数据；失败带回错误码、错误信息和是否已提示过。
 * 失败有几个同义的方法名（onFailed / onFailure / onError），实现类覆写其中任意一个即可；调用方调用 onFailed。
 *
 * @param <T> 成功数据类型
 */
public interface ResponseCallback<T> {

    void onSuccess(T data);

    default void onFailed(int errCode, String errMsg, boolean hasShowToast) {
        // onFailure wins when both are declared. If neither is declared, the failure is dropped
        // unless onFailed itself is overridden.
        if (CallbackOverrides.declares(this, "onFailure", 3)) {
            onFailure(errCode, errMsg, hasShowToast);
        } else if (CallbackOverrides.declares(this, "onError", 3)) {
            onError(errCode, errMsg, hasShowToast);
        }
    }

    default void onFailure(int errCode, String errMsg, boolean hasShowToast) {
    }

    default void onError(int errCode, String errMsg, boolean hasShowToast) {
    }
}
