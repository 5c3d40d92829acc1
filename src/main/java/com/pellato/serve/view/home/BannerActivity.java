/*
 * Shows an advert page in the inherited browser screen and, each time a page finishes loading,
 * sends a signed view report to the server. The advert id and sequence number come from the
 * launching intent's extras. The user id comes from the logged-in user manager, or from a user
 * info provider when that id is empty. The report subscriber is registered with the activity
 * through addSubscriber. onDestroy marks the activity destroyed and tears down the web view.
 */
package com.pellato.serve.view.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.banner.YctAdvReportReq;
import com.common.res.http.bean.banner.YctAdvReportResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.webview.BrowserActivity;

import unnamed.AdvertApi;
import unnamed.AppContext;
import unnamed.SignUtil2;
import unnamed.UserInfoProvider;
import unnamed.UserManager;

@Deprecated
@Route(path = "/service/banner")
public class BannerActivity extends BrowserActivity {

    /**
     * Holds the latest report request; it is replaced on every page load, since each call to
     * onPageLoadFinished runs requestAdvReport again.
     */
    public BaseSubscriber<YctAdvReportResp> subscriber;
    public boolean destroyed2 = false;

    // Reports to the server that the advert page was viewed
    private void requestAdvReport() {
        // getExtras() returns null when the intent has no extras, so this activity must be started
        // with a bundle that holds advertId and seqNo.
        Bundle bundle = getIntent().getExtras();
        String advertId = bundle.getString("advertId");
        String seqNo = bundle.getString("seqNo");
        YctAdvReportReq req = new YctAdvReportReq();
        req.setAdvertId(advertId);
        req.setResult("00");
        req.setType("02");
        req.setSeqNo(seqNo);
        UserManager mManager = UserManager.Companion.from(AppContext.get());
        if (!TextUtils.isEmpty(mManager.getUserId())) {
            req.setUser_id(mManager.getUserId());
        } else {
            req.setUser_id(new UserInfoProvider.Builder(getApplicationContext()).build().getUserId());
        }
        // The sign is computed from the filled request, so every other field must be set before
        // this call; the stored value is the upper-cased result.
        String sign = SignUtil2.sign(req, "YOUR_SIGN_KEY");
        req.setSign(sign.toUpperCase());
        // All three callbacks are empty: the outcome of the report never changes the screen.
        subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(AdvertApi.class)
                        .reportAdvert(req), new BaseSubscriber<YctAdvReportResp>(this, false) {

                    @Override
                    public void onSuccess(YctAdvReportResp response) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean flag) {
                    }
                });
        addSubscriber(subscriber);
    }

    @Override
    public void onPageLoadFinished() {
        super.onPageLoadFinished();
        requestAdvReport();
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        this.destroyed2 = true;

        // The web view is cleared before destroy(), because a destroyed WebView must not be used.
        // The field is then nulled, so later code sees null. Without a URL it was never set up.
        if (this.webView == null) {
            return;
        }
        this.webView.setTag(null);
        this.webView.clearHistory();

        this.webView.destroy();
        this.webView = null;
    }

}
