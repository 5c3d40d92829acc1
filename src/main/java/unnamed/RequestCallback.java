package unnamed;

/**
 * 业务请求回调。请求方按结果调用：
 * <ul>
 * <li>onResult(type, code, msg)：RESULT_SUCCESS 转交 onSuccess(type, code, msg, null)，其他转交 onFailure；</li>
 * <li>onResultData / onResultWithData(type, code, msg, data)：带数据的结果，转交 onResult(type, code, msg, data)，
 * 再转交 onSuccess(type, code, msg, data)；</li>
 * <li>onFailure(type, code, msg)：转交 onError(type, code, msg)；</li>
 * <li>onSuccess(data) / onFailed(code, msg)：只带响应或错误的简单形式，onFailed 转交 onError(code, msg)。</li>
 * </ul>
 * 实现方覆写所需的方法即可，其余为空实现。
 */
public abstract class RequestCallback<T> {

    // ---------- 带结果类型的形式 ----------

    public void onResult(BusinessResultCallback.ResultCode2 type, int code, String msg) {
        if (type == BusinessResultCallback.ResultCode2.RESULT_SUCCESS) {
            onSuccess(type, code, msg, null);
        } else {
            onFailure(type, code, msg);
        }
    }

    public void onResultData(BusinessResultCallback.ResultCode2 type, int code, String msg, Object data) {
        onResult(type, code, msg, data);
    }

    public void onResultWithData(BusinessResultCallback.ResultCode2 type, int code, String msg, Object data) {
        onResult(type, code, msg, data);
    }

    public void onResult(BusinessResultCallback.ResultCode2 type, int code, String msg, Object data) {
        onSuccess(type, code, msg, data);
    }

    public void onSuccess(BusinessResultCallback.ResultCode2 type, int code, String msg, Object data) {
    }

    public void onFailure(BusinessResultCallback.ResultCode2 type, int code, String msg) {
        onError(type, code, msg);
    }

    public void onError(BusinessResultCallback.ResultCode2 type, int code, String msg) {
    }

    // ---------- 简单形式 ----------

    public void onSuccess(T data) {
    }

    public void onFailed(int code, String msg) {
        onError(code, msg);
    }

    public void onError(int code, String msg) {
    }

    /** 只带一段文本的结果 */
    public void onResult(String msg) {
    }
}
