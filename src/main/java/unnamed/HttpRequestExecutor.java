/*
 * Sends a BaseRequest through an HttpConnector built from the request's timeouts and proxy plus an
 * HTTPS flag, and returns the connector's HttpResult. Where the request parameters go depends on
 * whether the request carries an entity body. Validation failures surface as HttpRequestException,
 * and any other Throwable is printed and replaced by a generic HttpRequestException.
 * executeForBytes runs the same path without HTTPS and unwraps the result's data.
 */
package unnamed;

import android.text.TextUtils;

import java.net.Proxy;
import java.net.URLConnection;
import java.util.Map;

/**
 * http请求执行
 */
public final class HttpRequestExecutor {

    /**
     * Built by the first getInstance call and returned by every later one.
     */
    private static HttpRequestExecutor instance;

    /**
     * 网络请求接口
     */
    public static interface ConnectionFactory {
      URLConnection openConnection();
    }

    public static HttpRequestExecutor getInstance() {
        if (instance == null) {
            instance = new HttpRequestExecutor();
        }
        return instance;
    }

    /**
     * 执行http请求
     */
    public static HttpResult execute(BaseRequest request, boolean isHttps) throws HttpRequestException {
        try {
            if (request == null) {
                throw new HttpRequestException("requeust is null");
            }
            // A null or empty URL is rejected before any connector is built.
            if (request.getUrl() == null || "".equals(request.getUrl())) {
                throw new HttpRequestException("request url is empty");
            }

            String url = null;
            Proxy proxy = request.proxy == null ? null : request.proxy;
            HttpConnector urlUtil = new HttpConnector(request.connectTimeout, request.readTimeout, proxy, isHttps);
            byte[] bodyBytes = request.getEntityBytes();
            // 有请求体时参数拼接到url上，否则参数作为请求体
            if (bodyBytes != null && bodyBytes.length != 0) {
                Map params = request.getParams();
                if (params == null) {
                    url = request.getUrl();
                } else {
                    // Example: base URL U with a body and a non-null params map becomes U + "?" +
                    // the encodeParams output; a null map leaves U unchanged.
                    String query = HttpConnector.encodeParams(params);
                    StringBuffer builder = new StringBuffer();
                    builder.append(request.getUrl()).append("?").append(query);
                    url = builder.toString();
                }
            } else {
                url = request.getUrl();
            }

            Map requestHeaders = request.getHeaders();
            byte[] entityBytes = request.getEntityBytes();
            // When there is no body, the encoded parameters become the body; if that encoding is
            // empty, entityBytes stays null or empty and makeRequest gets no body.
            if (entityBytes == null || entityBytes.length == 0) {
                Map params = request.getParams();
                String paramString = HttpConnector.encodeParams(params);
                if (!TextUtils.isEmpty(paramString)) {
                    entityBytes = CommonUtils.toBytes(paramString);
                }
            }
            return urlUtil.makeRequest(url ,requestHeaders, entityBytes);

        } catch (HttpRequestException e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new HttpRequestException("未知的错误");
        }
    }

    /**
     * 执行http请求
     */
    public static byte[] executeForBytes(BaseRequest request) throws HttpRequestException {
        HttpResult result;
        try {
            // Always calls execute with isHttps set to false.
            result = execute(request, false);
        } catch (HttpRequestException e) {
            throw e;
        } catch (Throwable e) {
            // Catches throwables other than HttpRequestException that escape execute, logging them
            // through ErrorLogger with two tags before wrapping.
            ErrorLogger.log(e, "bm", "msp");
            throw new HttpRequestException("未知的错误");
        }
        // A null result gives null bytes.
        return result != null ? result.data : null;
    }

}
