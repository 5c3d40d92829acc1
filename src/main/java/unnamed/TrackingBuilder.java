/*
 * Fluent builder that sends one page-view report through the advert report API. Callers set the
 * page and channel codes, an optional type and a context, then call execute, report or start. The
 * request is signed and sent, and the reply is not acted on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.common.res.http.bean.banner.YctAdvReportReq;
import com.common.res.http.bean.banner.YctAdvReportResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.Locale;

/**
 * 页面访问埋点：把页面编号与渠道号作为一次广告位曝光上报（yct.advert.report），结果不影响页面。
 *
 * <p>三种写法等价：{@code Holder.create()}、{@code Builder.create()}、{@code INSTANCE.builder()}。
 */
public class TrackingBuilder {

    /**
     * INSTANCE is one shared object; its builder() returns a fresh instance, so settings made on a
     * builder are not shared through INSTANCE.
     */
    public static final TrackingBuilder INSTANCE = new TrackingBuilder();

    private static final String SIGN_KEY = "CHANNEL_KEY_PLACEHOLDER";

    private String pageCode;
    private String channelCode;
    /**
     * Sent as the string form of this number, "1" unless setType changes it.
     */
    private int type = 1;
    private Context context;

    public TrackingBuilder builder() {
        return new TrackingBuilder();
    }

    public static final class Holder {
        private Holder() {
        }

        public static TrackingBuilder create() {
            return new TrackingBuilder();
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public static TrackingBuilder create() {
            return new TrackingBuilder();
        }
    }

    /**
     * @param pageCode    页面（广告位）编号
     * @param channelCode 渠道号
     */
    public TrackingBuilder setCodes(String pageCode, String channelCode) {
        this.pageCode = pageCode;
        this.channelCode = channelCode;
        return this;
    }

    public TrackingBuilder page(String pageCode, String channelCode) {
        return setCodes(pageCode, channelCode);
    }

    public TrackingBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public TrackingBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public TrackingBuilder with(Context context) {
        return setContext(context);
    }

    public TrackingBuilder activity(Activity activity) {
        return setContext(activity);
    }

    /**
     * 页面内容所在容器；上报不用它，只为与页面写法一致。
     */
    public TrackingBuilder container(int containerId) {
        return this;
    }

    public void execute() {
        // Without a context or a page code nothing is sent; channelCode may stay null and is sent
        // as is.
        if (context == null || pageCode == null) {
            return;
        }
        YctAdvReportReq req = new YctAdvReportReq();
        req.setAdvertId(pageCode);
        req.setSeqNo(channelCode);
        req.setType(String.valueOf(type));
        // The result field is always "1" for these reports.
        req.setResult("1");
        req.setUser_id(UserManager.getInstance(context.getApplicationContext()).getUserId());
        // The sign is set last. It comes from SignUtil2.sign on the request as filled above
        // together with SIGN_KEY, and is upper-cased in the default locale.
        req.setSign(SignUtil2.sign(req, SIGN_KEY).toUpperCase(Locale.getDefault()));
        // The subscription is neither kept nor tied to a lifecycle, and all three callbacks are
        // empty, so failures are silent and the report cannot be cancelled from here.
        HttpHelper.subscriber(HttpHelper.getInstance().getApi(AdvertApi.class).reportAdvert(req),
                new BaseSubscriber<YctAdvReportResp>() {
                    @Override
                    public void onSuccess(YctAdvReportResp resp) {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void report() {
        execute();
    }

    public void start() {
        execute();
    }
}
