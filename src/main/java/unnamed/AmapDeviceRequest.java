/*
 * Request to a fixed device endpoint whose data travels as raw body bytes with caller-supplied
 * headers, both kept as passed to the constructor.
 */
package unnamed;

import java.util.Map;

public final class AmapDeviceRequest extends BaseRequest {

    private byte[] body;
    private Map<String, String> headers;

    public AmapDeviceRequest(byte[] body, Map<String, String> headers) {
        this.body = body;
        this.headers = headers;
    }
    @Override
    public final Map<String, String> getParams() {
        // No parameter map is provided; all request data goes in the body.
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public final String getUrl() {
        return "https://adiu.amap.com/ws/device/adius";
    }

    @Override
    public final byte[] getBody() {
        return body;
    }
}
