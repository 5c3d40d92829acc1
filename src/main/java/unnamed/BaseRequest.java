/*
 * Describes an HTTP request: subclasses supply URL, query parameters, headers and body, while
 * timeouts and proxy are plain public fields.
 */
package unnamed;

import java.net.Proxy;
import java.util.Map;

/**
 * 一次 http 请求：地址、参数、请求头、请求体，以及超时和代理设置
 */
public abstract class BaseRequest {

    /** 连接超时（毫秒） */
    public int connectTimeout = 20000;
    /** 读取超时（毫秒） */
    public int readTimeout = 20000;
    /** 代理，null 表示直连 */
    public Proxy proxy;

    public abstract String getUrl();

    public abstract Map<String, String> getParams();

    public abstract Map<String, String> getHeaders();

    public abstract byte[] getBody();

    /**
     * 请求体字节
     */
    public byte[] getEntityBytes() {
        // Returns getBody unchanged.
        return getBody();
    }
}
