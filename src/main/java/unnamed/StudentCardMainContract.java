/*
 * Contract that declares only the page's view side; its banner callbacks come from
 * BannerLoader.IGetBanner.
 */
package unnamed;

/**
 * 学生卡首页（StudentCardMainActivity）：顶部广告轮播与三个记录页签。
 */
public interface StudentCardMainContract {

    /**
     * 首页：建好控件（initPresenter）后创建视图模型并加载广告（initAfterViews），广告结果经
     * BannerLoader.IGetBanner 回到页面。
     */
    interface BannerView extends BannerLoader.IGetBanner {
        void initPresenter();

        void initAfterViews();
    }
}
