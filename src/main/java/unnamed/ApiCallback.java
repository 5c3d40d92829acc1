/*
 * Result callback: subclasses must handle success, and failure is ignored unless overridden.
 */
package unnamed;

/**
 * 接口请求结果回调：成功给出响应；失败给出错误码、信息与是否需要提示（默认不处理）
 */
public abstract class ApiCallback<T> {

    public abstract void onSuccess(T result);

    public void onFailure(int errCode, String errMsg, boolean showToast) {
    }
}
