/*
 * Sends each cloud-card request through one helper: post turns the body into JSON with a shared
 * Gson and hands it to the SDK singleton together with the API root plus the endpoint path, the
 * signing type and the response mode. Callers receive the SDK callback unchanged, so each public
 * method only chooses an endpoint and a body.
 */
package unnamed;

import android.content.Context;

import com.brabetix.baseview.galnelin.ParameterInfo;
import com.brabetix.baseview.module.RealNameInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;
import com.galnelin.hce.sdk.model.LoginInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 云卡页面的后台请求（hcesdk_v2/…）：经 SDK 的 post 签名发送，txninfo 原文回调 onComplete，失败回调 onCode
 */
public class HceApiClient {

    /** 签名类型：RSA */
    private static final String SIGN_TYPE = "1";
    /** 响应码非 000000 时按失败回调 */
    private static final String RESPONSE_MODE = "1";

    private final Context context;
    private final Gson gson = new Gson();

    public HceApiClient(Context context) {
        this.context = context;
    }

    private void post(String path, Object body, HceSdkCallback<String> callback) {
        // The body is serialized as it is, so the field names of LoginInfo, RealNameInfo or
        // ParameterInfo become the JSON keys.
        HceSdkFactory.getInstance(context).post(gson.toJson(body), HceApiPaths.getApiRootUrl() + path,
                SIGN_TYPE, RESPONSE_MODE, 0, callback);
    }

    /** 登录：返回用户 id 与令牌 */
    public void login(LoginInfo loginInfo, HceSdkCallback<String> callback) {
        post("login", loginInfo, callback);
    }

    /** 实名认证（verifiedinfo 为 RSA 加密的身份信息） */
    public void verifyRealName(RealNameInfo realNameInfo, HceSdkCallback<String> callback) {
        post("real_name", realNameInfo, callback);
    }

    /** 卡面、图标等展示资源 */
    public void fetchSdkResource(ParameterInfo info, HceSdkCallback<String> callback) {
        post("sdk_resource", info, callback);
    }

    /** 公告列表 */
    public void fetchNoticeList(ParameterInfo info, HceSdkCallback<String> callback) {
        post("notice_list", info, callback);
    }

    /** 云卡订单 */
    public void queryOrders(Context context, String cardNo, String city, String userId, HceSdkCallback<String> callback) {
        // A plain map supplies the keys cardNo, city and mch_userid, the last carrying userId.
        Map<String, String> body = new HashMap<>();
        body.put("cardNo", cardNo);
        body.put("city", city);
        body.put("mch_userid", userId);
        post("order_list", body, callback);
    }
}
