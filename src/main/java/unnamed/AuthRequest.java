/*
 * Posts a bean as JSON with the shared OkHttp client and maps the reply to a typed object. post
 * first runs the URL through resolve, then logs the body and enqueues the call. The response is
 * checked for HTTP success and parsed as a JSON object; its retCode is read and the object is
 * mapped to respClass. Success and every failure reach the callback through one main-thread
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import cn.obdavio.http.okhttp.OkHttpUtils;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 微警认证服务的请求：请求对象以 JSON POST，应答 JSON 带 retCode（0 为成功）与 retMessage，
 * 整体转为应答类后在主线程交给回调：onLoaded(应答对象, 应答原文, retCode)；网络或解析失败时 onError。
 * 请求以发起的页面为 tag，页面释放时取消，被取消的请求不再回调。
 *
 * 设置项（Java 系统属性）wiiauth.api.base：设置后请求地址的协议、主机与端口换成它，
 * 例如 http://127.0.0.1:8080；未设置时用代码里的地址。
 */
public final class AuthRequest {

    /**
     * Read on every request, so changing the property affects later calls without a restart.
     */
    public static final String PROP_API_BASE = "wiiauth.api.base";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Callbacks are posted here, so LoadCallback methods always run on the main thread, including
     * errors raised before any network call.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private AuthRequest() {
    }

    public static void post(Object tag, String url, Object bean, Class<?> respClass, LoadCallback callback) {
        HttpUrl target = resolve(url);
        // An unparsable URL fails without a network call, but the error still arrives
        // asynchronously through the main handler.
        if (target == null) {
            deliverError(callback, new IOException("bad url: " + url));
            return;
        }
        String json = GSON.toJson(bean);
        // Only the log is cut: a body over 512 characters shows its first 512 plus an ellipsis,
        // while the full JSON is sent.
        Log2.logWithTag("zca", "request", target, json.length() > 512 ? json.substring(0, 512) + "…" : json);
        Request request = new Request.Builder()
                .url(target)
                .tag(tag)
                .post(RequestBody.create(JSON, json))
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure caused by cancellation is swallowed, so a released page gets no
                // onError.
                if (!call.isCanceled()) {
                    deliverError(callback, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (call.isCanceled()) {
                    response.close();
                    return;
                }
                try {
                    if (!response.isSuccessful()) {
                        // Non-2xx status codes, such as 500, become an IOException "HTTP 500" and
                        // go to onError.
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    String text = body == null ? "" : body.string();
                    JsonElement tree = JsonParser.parseString(text);
                    if (!tree.isJsonObject()) {
                        throw new IOException("response is not a JSON object");
                    }
                    JsonObject object = tree.getAsJsonObject();
                    // A missing or JSON-null retCode yields -1; a non-numeric one throws and is
                    // reported as an error.
                    int code = object.has("retCode") && !object.get("retCode").isJsonNull()
                            ? object.get("retCode").getAsInt() : -1;
                    Object result = GSON.fromJson(object, respClass);
                    MAIN.post(() -> callback.onLoaded(result, text, code));
                } catch (IOException | RuntimeException e) {
                    // Gson and parsing errors are RuntimeExceptions; they are wrapped so onError
                    // always receives an IOException.
                    deliverError(callback, e instanceof IOException ? (IOException) e : new IOException(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * 提交证件认证数据（idauthdata）：授权信息、以申请应答为准的模式与证件信息，
     * 活体数据与现场照片（没有时不带）。
     */
    public static void requestIdAuthData(Object tag, IDAuthApplResp applResp, byte[] lvdtData,
                                         String livePhotoBase64, LoadCallback callback) {
        // Mirrors AuthApi.submitNiaAuth, but it sends mode instead of authMode, adds authScene
        // only when non-empty, and includes the application's idInfo. mode is 0 when the
        // application carries no authData.
        Map<String, Object> authData = new LinkedHashMap<>();
        authData.put("mode", applResp.getAuthData() != null ? applResp.getAuthData().getMode() : 0);
        if (applResp.getAuthData() != null && !TextUtils.isEmpty(applResp.getAuthData().getAuthScene())) {
            authData.put("authScene", applResp.getAuthData().getAuthScene());
        }
        authData.put("idInfo", applResp.getIdInfo());
        if (lvdtData != null) {
            authData.put("lvdtData", Base64.encodeToString(lvdtData, Base64.NO_WRAP));
        }
        if (!TextUtils.isEmpty(livePhotoBase64)) {
            authData.put("portrait", livePhotoBase64);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("authorizInfo", applResp.getAuthorizInfo());
        body.put("authData", authData);
        body.put("sdkVerifInfo", new SdkVerifyInfoBean());
        post(tag, "https://auth.example/enc/apiauth/idauthdata", body, IDAuthDataResp.class, callback);
    }

    private static void deliverError(LoadCallback callback, Exception e) {
        // Logged before posting, so a failure is recorded even if the callback ignores it.
        Log2.error("request failed", e);
        MAIN.post(() -> callback.onError(e));
    }

    /**
     * 按设置项换掉地址的协议、主机与端口
     */
    static HttpUrl resolve(String url) {
        HttpUrl original = HttpUrl.parse(url);
        if (original == null) {
            return null;
        }
        String base = System.getProperty(PROP_API_BASE);
        if (TextUtils.isEmpty(base)) {
            return original;
        }
        HttpUrl override = HttpUrl.parse(base);
        // An unparsable base is ignored and the original URL is used.
        if (override == null) {
            return original;
        }
        // Path, query and fragment are kept; only scheme, host and port change. A base with no
        // explicit port makes port() return the scheme default, 80 for http or 443 for https.
        return original.newBuilder()
                .scheme(override.scheme())
                .host(override.host())
                .port(override.port())
                .build();
    }
}
