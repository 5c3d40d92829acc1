/*
 * Callback for a task with progress, where failure and completion each have synonymous method
 * names that delegate to one another. onFailure, onFailed and onError route a failure to whichever
 * sibling the implementing class overrides, as decided by CallbackOverrides.declaresExactly.
 * onFinish, onComplete and dismissProgress do the same for completion.
 */
package unnamed;

/**
 * 带进度的任务回调（如文件上传）：进度、成功、失败、结束、取消。
 * 失败与结束各有几个同义的方法名，实现类覆写其中任意一个即可。
 *
 * @param <T> 成功结果类型
 */
public interface ProgressCallback<T> {

    default void onProgress(long currentSize, long totalSize) {
    }

    default void onSuccess(T result) {
    }

    /**
     * 失败
     */
    default void onFailure(int errorCode, String msg) {
        // onFailed is checked before onError, so a class declaring both receives a call to
        // onFailure only in onFailed.
        if (CallbackOverrides.declaresExactly(this, "onFailed", int.class, String.class)) {
            onFailed(errorCode, msg);
        } else if (CallbackOverrides.declaresExactly(this, "onError", int.class, String.class)) {
            onError(errorCode, msg);
        }
    }

    default void onFailed(int errorCode, String msg) {
        if (CallbackOverrides.declaresExactly(this, "onFailure", int.class, String.class)) {
            onFailure(errorCode, msg);
        } else if (CallbackOverrides.declaresExactly(this, "onError", int.class, String.class)) {
            onError(errorCode, msg);
        }
    }

    default void onError(int errorCode, String msg) {
        // onError has no check of its own; it goes through onFailed's routing.
        onFailed(errorCode, msg);
    }

    /**
     * 任务结束（成功或失败之后）
     */
    default void onFinish() {
        if (CallbackOverrides.declaresExactly(this, "onComplete")) {
            onComplete();
        } else if (CallbackOverrides.declaresExactly(this, "dismissProgress")) {
            dismissProgress();
        }
    }

    default void onComplete() {
        if (CallbackOverrides.declaresExactly(this, "onFinish")) {
            onFinish();
        } else if (CallbackOverrides.declaresExactly(this, "dismissProgress")) {
            dismissProgress();
        }
    }

    default void dismissProgress() {
        onFinish();
    }

    /**
     * 任务被取消
     */
    default void onCancel() {
    }
}
