/*
 * Has a private constructor and serves only as a namespace for BusRecordView, whose two callbacks
 * bracket each city's load.
 */
package unnamed;

/**
 * 公交乘车记录列表与其视图模型之间的约定。
 */
public class BusRecordContract {

    private BusRecordContract() {
    }

    public interface BusRecordView {

        /** 开始加载某个城市的记录 */
        void onLoadStart(String city);

        /** 某个城市的记录加载结束（成功、失败或取消） */
        void onLoadFinish(String city);
    }
}
