/*
 * Adds fixed platform and client-type headers to every request, plus the app's package name as
 * appId whenever an application context is available.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 认证服务请求的公共参数：接入应用包名、平台与客户端类型（请求头）。
 */
public final class CommonParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Context context = AppGlobals.appContext;
        // header replaces any value that the caller has already set under these names.
        Request.Builder builder = chain.request().newBuilder()
                .header("platform", "android")
                .header("clientType", "sdk");
        // Before the app context is stored, requests still go out, just without appId.
        if (context != null) {
            builder.header("appId", context.getPackageName());
        }
        return chain.proceed(builder.build());
    }
}
