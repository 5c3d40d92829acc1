/*
 * The default methods route every alias to whichever one an implementation overrides, using
 * CallbackOverrides checks to pick the target. If an implementation overrides none of a group, a
 * call ends in a default that does nothing.
 */
package unnamed;

import android.os.Bundle;

/**
 * 请求结果回调：成功时带回数据，失败时带回错误码、错误信息与附加数据。
 * 成功与失败各有几个同义的方法名，实现类覆写其中任意一个即可收到回调。
 *
 * @param <T> 成功数据类型
 */
public interface RealNameCallback<T> {

    /**
     * 成功
     */
    default void onSuccess(T data) {
        // Checks onResult first, then onRespOk. An implementation that overrides only onResponse
        // or submit gets nothing from here.
        if (CallbackOverrides.declares(this, "onResult", 1)) {
            onResult(data);
        } else if (CallbackOverrides.declares(this, "onRespOk", 1)) {
            onRespOk(data);
        }
    }

    default void onResult(T data) {
        if (CallbackOverrides.declares(this, "onSuccess", 1)) {
            onSuccess(data);
        } else if (CallbackOverrides.declares(this, "onRespOk", 1)) {
            onRespOk(data);
        }
    }

    default void onRespOk(T data) {
        // With only onSuccess overridden, the call goes onRespOk → onResult → onSuccess.
        onResult(data);
    }

    default void onResponse(T data) {
        onResult(data);
    }

    /**
     * 提交数据（同成功回调）
     */
    default void submit(T data) {
        onResult(data);
    }

    /**
     * 失败
     */
    default void onError(int code, String msg, Bundle data) {
        // Checks the three other failure names in a fixed order. The first one the implementation
        // declares with exactly (int, String, Bundle) receives the call.
        if (CallbackOverrides.declaresExactly(this, "onFailed", int.class, String.class, Bundle.class)) {
            onFailed(code, msg, data);
        } else if (CallbackOverrides.declaresExactly(this, "onFailure", int.class, String.class, Bundle.class)) {
            onFailure(code, msg, data);
        } else if (CallbackOverrides.declaresExactly(this, "onRespErr", int.class, String.class, Bundle.class)) {
            onRespErr(code, msg, data);
        }
    }

    default void onFailed(int code, String msg, Bundle data) {
        if (CallbackOverrides.declaresExactly(this, "onError", int.class, String.class, Bundle.class)) {
            onError(code, msg, data);
        } else if (CallbackOverrides.declaresExactly(this, "onFailure", int.class, String.class, Bundle.class)) {
            onFailure(code, msg, data);
        } else if (CallbackOverrides.declaresExactly(this, "onRespErr", int.class, String.class, Bundle.class)) {
            onRespErr(code, msg, data);
        }
    }

    default void onFailure(int code, String msg, Bundle data) {
        // For example, with only onRespErr overridden the call goes onFailure → onFailed →
        // onRespErr, since onError and onFailure are not declared.
        onFailed(code, msg, data);
    }

    default void onRespErr(int code, String msg, Bundle data) {
        onFailed(code, msg, data);
    }
}
