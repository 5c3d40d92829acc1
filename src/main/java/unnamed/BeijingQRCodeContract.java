/*
 * Contract between the Beijing ride-code page and its view model.
 */
package unnamed;

/**
 * 北京公交乘车码页面与其视图模型之间的约定。
 */
public interface BeijingQRCodeContract {

    interface View {

        /** 显示页面底部的两个广告位 */
        void showAds();
    }
}
