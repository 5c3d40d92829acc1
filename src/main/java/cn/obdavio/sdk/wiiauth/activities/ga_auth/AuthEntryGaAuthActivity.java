/*
 * Starts a GA auth from an encrypted request string. The activity posts that string, together with
 * SDK verification info, to the auth API and shows a loading dialog while it waits. From the reply
 * it either moves on to AuthNia66Activity or reports a code through the NIA result path. The
 * activity finishes itself on every path: empty input, any reply and any transport error.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.activities.AuthNia66Activity;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AuthApi;
import unnamed.AuthUtils;
import unnamed.LoadCallback;
import unnamed.LoadingDialogHelper;
import unnamed.SdkBootstrap;

/**
 * 网证（公安）认证入口：接入方给的是加密的请求内容（WiiAuthService.launchGaAuth），
 * 原样交给认证服务（gaauthappl）解密并申请认证；应答与网证认证申请相同，
 * 活体模式（146、162、194）进入 AuthNia66Activity，其他模式报 4102，请求失败报 10004，内容为空报 10006。
 * 结果都走网证认证一路。
 */
public class AuthEntryGaAuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra set by the launcher; when it is null or empty the flow ends before any request
        // is made.
        String content = getIntent().getStringExtra("authRequestContent");
        if (TextUtils.isEmpty(content)) {
            AuthUtils.reportNiaAuthResult(null, 10006);
            finish();
            return;
        }
        // The dialog is dismissed in both onLoaded and onError, so it never outlives the request.
        LoadingDialogHelper.create(this, SdkBootstrap.getLoadingConfig()).setMessage(getString(R.string.wa_loading_init)).show();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("gaEncryptRequestContent", content);
        body.put("sdkVerifInfo", new SdkVerifyInfoBean());
        AuthApi.post(this, "https://auth.example/enc/apiauth/gaauthappl", body, NiaAuthApplResp.class, new LoadCallback() {
            @Override
            public void onLoaded(Object item, String raw, int code) {
                LoadingDialogHelper.dismiss();
                NiaAuthApplResp resp = (NiaAuthApplResp) item;
                // The certToken is taken only when both the reply and its authorization info
                // exist; otherwise the reports below pass null.
                String certToken = resp != null && resp.getAuthorizInfo() != null ? resp.getAuthorizInfo().getCertToken() : null;
                // Any of three failures takes this branch: a non-zero code, no reply, or no auth
                // data. The server's code and message (null when there is no reply) are reported
                // as they stand; for example, code 0 with no auth data reports code 0.
                if (code != 0 || resp == null || resp.getAuthData() == null) {
                    AuthUtils.reportNiaAuthResultWithMessage(certToken, code, resp != null ? resp.getRetMessage() : null);
                } else {
                    switch (resp.getAuthData().getAuthMode()) {
                        case 146:
                        case 162:
                        case 194:
                            // Passes the whole reply, serialized with Gson, as the niaAuthAppResp
                            // extra; the next activity takes over the flow from here.
                            startActivity(new Intent(AuthEntryGaAuthActivity.this, AuthNia66Activity.class)
                                    .putExtra("niaAuthAppResp", new Gson().toJson(resp)));
                            break;
                        default:
                            AuthUtils.reportNiaAuthResult(certToken, 4102);
                            break;
                    }
                }
                // Runs after both branches, so the activity leaves the stack whether it reported a
                // result or started the next screen.
                finish();
            }

            @Override
            public void onError(Exception e) {
                LoadingDialogHelper.dismiss();
                // A transport error gives no reply to read a token from, so the report carries
                // null.
                AuthUtils.reportNiaAuthResult(null, 10004);
                finish();
            }
        });
    }
}
