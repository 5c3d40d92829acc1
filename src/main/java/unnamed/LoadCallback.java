/*
 * Callback whose onError and onLoaded forward by default to onFailure and onResponse. onLoaded
 * passes item, url and position on as content, message and code, and both targets do nothing
 * unless overridden.
 */
package unnamed;

public abstract class LoadCallback<T> {
    public void onError(Exception ex) {
        onFailure(ex);
    }
    public void onLoaded(T item, String url, int position) {
        onResponse(item, url, position);
    }

    /**
     * 同一回调的另一种写法：不覆盖 onError / onLoaded 的子类在这里收到失败与结果。
     */
    public void onFailure(Exception ex) {
    }
    public void onResponse(Object content, String message, int code) {
    }
}
