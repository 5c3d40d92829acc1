/*
 * Callback passed to CmbApi.handleIntent, which calls it with the response when the returning
 * Intent carries one.
 */
package unnamed;

/**
 * 收到招行一网通的应答。
 */
public interface CmbPayCallback {
    void onPayResponse(CmbPayResponse response);
}
