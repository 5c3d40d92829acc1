/*
 * Builds and sends auth requests through AuthRequest. submitNiaAuth assembles a nested map body,
 * and LinkedHashMap keeps insertion order, so the JSON fields go out in the order they are put.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthDataResp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网证认证与解码页面的请求，经 AuthRequest 发送。
 */
public final class AuthApi {

    private AuthApi() {
    }

    /**
     * Plain pass-through to AuthRequest.post, so its tag, logging and main-thread callback rules
     * apply unchanged.
     */
    public static void post(Object tag, String url, Object bean, Class<?> respClass, LoadCallback callback) {
        AuthRequest.post(tag, url, bean, respClass, callback);
    }

    /**
     * 提交网证认证数据（niaauthdata）：授权信息、认证模式，活体数据与现场照片（没有时不带）
     */
    public static void submitNiaAuth(Object tag, NiaAuthApplResp applResp, byte[] lvdtData,
                                     String livePhotoBase64, LoadCallback callback) {
        Map<String, Object> authData = new LinkedHashMap<>();
        // A missing authData block sends authMode 0.
        authData.put("authMode", applResp.getAuthData() != null ? applResp.getAuthData().getAuthMode() : 0);
        if (lvdtData != null) {
            // NO_WRAP yields a single Base64 line with no line breaks.
            authData.put("lvdtData", Base64.encodeToString(lvdtData, Base64.NO_WRAP));
        }
        if (!TextUtils.isEmpty(livePhotoBase64)) {
            authData.put("portrait", livePhotoBase64);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("authorizInfo", applResp.getAuthorizInfo());
        body.put("authData", authData);
        // A freshly constructed SdkVerifyInfoBean is sent each time.
        body.put("sdkVerifInfo", new SdkVerifyInfoBean());
        AuthRequest.post(tag, "https://auth.example/enc/apiauth/niaauthdata", body, NiaAuthDataResp.class, callback);
    }
}
