/*
 * Receives either a string result or a cancellation notice.
 */
package unnamed;

public interface ResultCallback {
    void onResult(String data);

    void onCancel();
}
