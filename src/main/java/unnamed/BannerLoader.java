/*
 * Loads ads for one column through an AdvertPresenter and forwards the outcome to the page. A
 * successful load goes to showBanners and an error goes to hideBanner. loadBanner only starts the
 * presenter's load, and results arrive later through the callback built in the constructor.
 */
package unnamed;

import com.common.res.http.bean.banner.AdvertBean;
import com.pellato.base.baseview.BaseActivity;

import java.util.List;

/**
 * 页面顶部的广告轮播：按广告位（column，如学生卡首页 1420）取广告，有广告时交给页面显示，
 * 没有或失败时让页面收起轮播。
 */
public class BannerLoader {

    /**
     * 显示广告的页面
     */
    public interface IGetBanner {
        void showBanners(List<AdvertBean> data);

        /**
         * @param status   错误码（没有广告时为 0）
         * @param errmsg   错误信息
         * @param isResume 是否是页面回到前台时的刷新
         */
        void hideBanner(int status, String errmsg, boolean isResume);
    }

    private final AdvertPresenter presenter;
    private final IGetBanner iGetBanner;
    /**
     * Set on the first successful load and never cleared. It is passed to hideBanner as the third
     * argument, so an error after any earlier success is reported with true, and an error before
     * one with false.
     */
    private boolean loaded;

    public BannerLoader(BaseActivity activity, String column, IGetBanner iGetBanner) {
        this.iGetBanner = iGetBanner;
        this.presenter = new AdvertPresenter(activity, column, new AdvertPresenter.Callback() {
            @Override
            public void onAdvertLoaded(List<AdvertBean> adverts) {
                loaded = true;
                BannerLoader.this.iGetBanner.showBanners(adverts);
            }

            @Override
            public void onError(int errCode, String errMsg, boolean hasShowToast) {
                BannerLoader.this.iGetBanner.hideBanner(errCode, errMsg, loaded);
            }
        });
    }

    public void loadBanner() {
        presenter.load();
    }
}
