/*
 * Performs one blocking HTTP exchange per makeRequest call over HttpURLConnection. The timeouts,
 * the optional proxy and the HTTPS requirement are fixed at construction. makeRequest opens the
 * connection, applies headers, then either writes the body as a POST or sends a GET. It collects
 * the status, headers and body into an HttpResult and disconnects in finally. A non-200 status or
 * an I/O error surfaces as HttpRequestException. encodeParams separately builds a form-style
 * parameter string.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 用 HttpURLConnection 发请求：有请求体时 POST，否则 GET
 */
public class HttpConnector {

    private final int connectTimeout;
    private final int readTimeout;
    private final Proxy proxy;
    /**
     * When true, makeRequest rejects any url that does not start with "https".
     */
    private final boolean isHttps;

    public HttpConnector(int connectTimeout, int readTimeout, Proxy proxy, boolean isHttps) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.proxy = proxy;
        this.isHttps = isHttps;
    }

    /**
     * 参数拼成 a=1&b=2（值按 UTF-8 编码）；没有参数时返回空串
     */
    public static String encodeParams(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                String value = e.getValue() == null ? "" : e.getValue();
                // Keys are appended as given; only values are URL-encoded, so {q: "a b"} gives
                // q=a+b.
                sb.append(e.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException ignored) {
            // UTF-8 is always there
        }
        return sb.toString();
    }

    public HttpResult makeRequest(String url, Map<String, String> headers, byte[] body) throws HttpRequestException {
        // A case-sensitive prefix test on the raw string, made before any connection is opened, so
        // conn stays null and finally does nothing.
        if (isHttps && !url.startsWith("https")) {
            throw new HttpRequestException("url is not https: " + url);
        }
        HttpURLConnection conn = null;
        try {
            URL u = new URL(url);
            conn = (HttpURLConnection) (proxy != null ? u.openConnection(proxy) : u.openConnection());
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setUseCaches(false);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (body != null && body.length > 0) {
                // The method and doOutput must be set before getOutputStream, which starts the
                // request.
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            } else {
                conn.setRequestMethod("GET");
            }
            HttpResult result = new HttpResult();
            // getResponseCode sends the request if it has not gone out yet, as with GET, and waits
            // for the status line.
            result.code = conn.getResponseCode();
            result.headers = conn.getHeaderFields();
            // For status 400 and above, getInputStream throws, so the error stream is read
            // instead. It can be null when the server sent no body.
            InputStream in = result.code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            result.data = in == null ? null : readAll(in);
            // Any status other than 200, including other 2xx codes such as 204, becomes an
            // exception, and the body already read is discarded with result.
            if (result.code != HttpURLConnection.HTTP_OK) {
                throw new HttpRequestException("http status " + result.code);
            }
            return result;
        } catch (IOException e) {
            // Timeouts, unknown hosts and malformed urls all arrive here as IOException
            // subclasses.
            throw new HttpRequestException("http request failed: " + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Reads to the end of the stream in 4 KB chunks and closes the stream even when reading fails.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
