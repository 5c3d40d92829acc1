/*
 * Plain mutable holder that HttpConnector.makeRequest fills field by field.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * http 响应：状态码、响应头和响应体
 */
public class HttpResult {
    public int code;
    public Map<String, List<String>> headers;
    public byte[] data;
}
