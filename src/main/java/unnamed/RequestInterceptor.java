/*
 * OkHttp interceptor that sets an Accept: application/json header on each request and logs its
 * method, URL, response code and elapsed time under the tag zca.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 认证服务请求：以 JSON 收发，并记录每个请求的地址、应答码与耗时。
 */
public final class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        // The timing covers the rest of the chain, including the network call. If proceed throws,
        // nothing is logged.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        Log2.logWithTag("zca", request.method() + " " + request.url(), response.code(),
                (System.currentTimeMillis() - start) + "ms");
        return response;
    }
}
