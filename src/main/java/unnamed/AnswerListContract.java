/*
 * Declares the two callbacks a list view receives when loading starts and ends.
 */
package unnamed;

/**
 * 问答列表页与其视图模型之间的约定。
 */
public interface AnswerListContract {

    interface View {

        /** 开始加载，页面应禁止再次下拉 */
        void onLoadingStart();

        /** 加载结束（成功、失败或取消） */
        void onLoadingFinish();
    }
}
