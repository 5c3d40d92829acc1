/*
 * Checked, message-only exception that HttpConnector.makeRequest throws for every failure.
 */
package unnamed;

/**
 * http 请求失败
 */
public class HttpRequestException extends Exception {

    public HttpRequestException(String message) {
        super(message);
    }
}
