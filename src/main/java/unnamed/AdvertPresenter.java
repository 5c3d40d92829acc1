/*
 * load builds a signed advert request from the fixed channel, the column and the current user id,
 * sends it, and reports back through Callback. An empty advert list is reported as an error, so
 * pages handle nothing-to-show and failure the same way. Each load cancels the previous request
 * first.
 */
package unnamed;

import com.common.res.http.bean.banner.AdvertBean;
import com.common.res.http.bean.banner.YctAdvQueryReq;
import com.common.res.http.bean.banner.YctAdvQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.List;
import java.util.Locale;

/**
 * 按载体 ID（column）查询广告位的广告（yct.advert.query），结果交给 Callback。
 */
public class AdvertPresenter extends BasePresenter {

    /**
     * App 的渠道码
     */
    public static final String CHANNEL = "1401";
    private static final String CHANNEL_KEY = "CHANNEL_KEY_PLACEHOLDER";

    public interface Callback {
        void onAdvertLoaded(List<AdvertBean> advertBean);

        void onError(int errCode, String errMsg, boolean hasShowToast);
    }

    private final String column;
    private final Callback callback;
    private BaseSubscriber<YctAdvQueryResp> advertSubscriber;

    public AdvertPresenter(BaseActivity activity, String column, Callback callback) {
        super(activity);
        this.column = column;
        this.callback = callback;
    }

    public void load() {
        // Cancels a request still in flight, so only the latest load can call the callback.
        HttpHelper.unsubscriber(advertSubscriber);
        YctAdvQueryReq req = new YctAdvQueryReq();
        req.setChannel(CHANNEL);
        req.setColumn(column);
        req.setCity("广州");
        req.setUser_id(UserManager.getInstance(baseActivity.getApplicationContext()).getUserId());
        // 请求参数签名后转为大写
        req.setSign(SignUtil2.encrypt(req, CHANNEL_KEY).toUpperCase(Locale.getDefault()));
        advertSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AdvertApi.class).queryAdvert(req),
                new BaseSubscriber<YctAdvQueryResp>() {
                    @Override
                    public void onSuccess(YctAdvQueryResp resp) {
                        if (resp.getAdverts().isEmpty()) {
                            // 没有广告时与失败一样，由页面放一张空白图
                            callback.onError(0, "", false);
                        } else {
                            callback.onAdvertLoaded(resp.getAdverts());
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onError(errCode, errMsg, hasShowToast);
                    }

                    // A cancelled request, such as one dropped by the next load, reaches neither
                    // callback method.
                    @Override
                    public void onCancel() {
                    }
                });
        // Registering with the activity also hands it this subscription, besides keeping it in the
        // presenter's own field.
        baseActivity.addSubscriber(advertSubscriber);
    }
}
