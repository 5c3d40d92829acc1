/*
 * Declares the callbacks a real-name card binding page implements to show its two pickers.
 */
package unnamed;

/**
 * 记名卡绑定页的界面约定：选择器由页面弹出，视图模型只请求。
 */
public interface BindRealnameView {

    interface Callback {
        /** 弹出登记在本人证件下的卡片供选择 */
        void showCardPicker();

        /** 弹出持卡人与本人的关系供选择 */
        void showRelationPicker();
    }
}
