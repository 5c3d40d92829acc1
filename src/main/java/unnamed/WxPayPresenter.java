/*
 * Opens a sign-up URL from the params map inside WeChat through an OpenWebview request and reports
 * each launch failure to the bound SignResultCallback with code -1: an empty url, WeChat not
 * installed, or sendReq refusing. A successful launch reports nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pellato.base.baseview.BaseActivity;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 微信免密支付（代扣）签约：把后台给的签约地址（参数 "url"）在微信里打开。
 * 签约结果由微信回到后台，这里只报告拉起失败（如未安装微信）。
 */
public class WxPayPresenter implements Presenter {

    public static final String PARAM_URL = "url";
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private SignResultCallback view;
    private Context context;

    @Override
    public void bindView(SignResultCallback view) {
        this.view = view;
    }

    @Override
    public void attach(BaseActivity activity) {
        // attach keeps a context set earlier by setup or attach, while setup always replaces it.
        if (context == null) {
            context = activity;
        }
    }

    @Override
    public void setup(Context context) {
        this.context = context;
    }

    @Override
    public void sendRequest(Map<String, String> params) {
        String url = params == null ? null : params.get(PARAM_URL);
        if (TextUtils.isEmpty(url)) {
            error(-1, "签约地址为空");
            return;
        }
        // The API is created with the context from setup or attach, which destroy clears to null.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, false);
        if (!api.isWXAppInstalled()) {
            error(-1, "请先安装微信");
            return;
        }
        OpenWebview.Req req = new OpenWebview.Req();
        req.url = url;
        if (!api.sendReq(req)) {
            error(-1, "打开微信失败");
        }
    }

    private void error(int code, String msg) {
        // Errors raised before bindView or after destroy are dropped because view is null.
        if (view != null) {
            view.onError(code, msg);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        context = null;
        view = null;
    }
}
