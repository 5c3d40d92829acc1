package unnamed;

/**
 *  数据回调接口
 */

public interface SignResultCallback {
    /**
     * 数据回调接口
     * @param data
     */
    void onSuccess(String data);
    /**
     * 错误回调
     * @param code
     * @param msg
     */
    void onError(int code, String msg);
}
