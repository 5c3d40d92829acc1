/*
 * Contract the two-station line search page implements for its view model. The page reports which
 * input has focus, and it receives either a missing-station notice or a search with both station
 * names.
 */
package unnamed;

/**
 * 如约线路两站搜索页与其视图模型之间的约定
 */
public final class RuyueSearchContract {

    private RuyueSearchContract() {
    }

    public interface View {

        /**
         * 起点输入框是否正在输入（有焦点）
         */
        boolean isDepartureInputActive();

        /**
         * 终点输入框是否正在输入（有焦点）
         */
        boolean isTerminateInputActive();

        /**
         * 起点或终点为空
         */
        void onStationsMissing();

        /**
         * 按两站搜索线路
         */
        void onSearch(String departureStation, String terminateStation);
    }
}
