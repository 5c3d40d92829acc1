/*
 * Builds the SDK info object from a base URL and fixed institution and merchant ids, initializes
 * the card SDK, and launches its entry with the current user's id and phone. initialized records
 * whether the last init returned the success code.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.brabetix.baseview.galnelin.GalnelinHceApi;
import com.brabetix.baseview.galnelin.GalnelinHceApiFactory;
import com.brabetix.baseview.galnelin.VfcHceInfo;

/**
 * 云卡（HCE）入口的实现（由 ServiceLocator 经 META-INF/services 找到）：initHce 用服务地址与机构参数初始化 SDK，
 * start 以当前登录用户进入云卡页面（已开卡进主页，否则进开卡检查页）。返回 SDK 的结果码，"000000" 为成功。
 * 服务地址取系统属性 yct.hce.base（未设时随应用服务地址 yct.api.base）。
 */
public class VfcHceServer implements IVfcHceServer {

    public static final String BASE_URL_PROPERTY = "yct.hce.base";
    private static final String DEFAULT_BASE_URL = "https://hce.cardservice.example/";

    /** 云卡机构号、商户号与账户机构号、商户号 */
    static final String INSTID_HCE = "10000038";
    static final String MCHNTID_HCE = "MCHNTID_HCE_PLACEHOLDER";
    static final String INSTID_ACCOUNT = "10000038";
    static final String MCHNTID_ACCOUNT = "MCHNTID_ACCOUNT_PLACEHOLDER";

    private boolean initialized;

    static String baseUrl() {
        // The HCE property wins, then the API property, then the default. A trailing slash is
        // added when missing, so base + "hce/vfccard" joins with exactly one slash.
        String base = System.getProperty(BASE_URL_PROPERTY, System.getProperty("yct.api.base", DEFAULT_BASE_URL));
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * A new info object is built on each call, so the user fields set in start go only onto
     * start's own copy.
     */
    private static VfcHceInfo baseInfo() {
        VfcHceInfo info = new VfcHceInfo();
        String base = baseUrl();
        info.setHceUrl(base + "hce/vfccard");
        info.setNfcUrL(base + "hce/nfclog");
        info.setAccoutUrl(base + "hce/account");
        info.setH5(base);
        info.setInstidHce(INSTID_HCE);
        info.setMchtinHce(MCHNTID_HCE);
        info.setInstidAccount(INSTID_ACCOUNT);
        info.setMchntinAccount(MCHNTID_ACCOUNT);
        return info;
    }

    @Override
    public void initHce(Application app) {
        String code = GalnelinHceApiFactory.getInstance(app).init(app, baseInfo());
        // Any code other than the success code leaves initialized false, so the next start runs
        // initHce again.
        initialized = "000000".equals(code);
    }

    @Override
    public String start(AppCompatActivity app) {
        // Lazy init covers callers that reach start without calling initHce first; start then
        // continues whether or not that init succeeded.
        if (!initialized) {
            initHce(app.getApplication());
        }
        UserManager user = UserManager.forContext(app);
        String userId = user.getUserId();
        // With no logged-in user id, the code on the next line is returned without calling into
        // the SDK.
        if (TextUtils.isEmpty(userId)) {
            return "000002";
        }
        VfcHceInfo info = baseInfo();
        // The same user id is sent as both openid and userid.
        info.setOpenid(userId);
        info.setUserid(userId);
        info.setAccountPhone(user.getPhone());
        GalnelinHceApi api = GalnelinHceApiFactory.getInstance(app);
        return api.into(app, info);
    }
}
