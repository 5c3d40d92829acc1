/*
 * Single-method callback that runs when a pending operation, such as a loading dialog, is
 * cancelled.
 */
package unnamed;

/**
 * 取消回调（例如加载框被用户取消）。
 */
public interface CancelCallback2 {
    void onCancel();
}
