/*
 * Opens the travel-card web page through the router, or opens the login page when the activity
 * reports that the user is not logged in.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;

import com.pellato.base.baseview.BaseActivity;

/**
 * 卡片服务页“出行卡”入口：出行卡业务在 H5 页面办理，未登录时先去登录。
 */
public class TravelCardHelper {

    /**
     * 出行卡 H5 页面相对业务地址的路径
     */
    public static final String TRAVEL_CARD_PAGE = "page/travelcard";

    private final BaseActivity activity;

    public TravelCardHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void start() {
        if (!activity.isLogin()) {
            LoginNavigator.startLogin(activity);
            return;
        }
        String base = ApiBaseUrls.getBaseUrl();
        Bundle bundle = new Bundle();
        // A slash is added only when the base lacks one, so the bases "api" and "api/" both yield
        // "api/page/travelcard".
        bundle.putString("URL", (base.endsWith("/") ? base : base + "/") + TRAVEL_CARD_PAGE);
        bundle.putString("TITILE", "出行卡");
        ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation();
    }
}
