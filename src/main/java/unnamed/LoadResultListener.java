/*
 * Receives card-load outcomes. dispatchOrderStatus parses an order's status code and calls one
 * result method. Each of those defaults forwards to a matching onComplainXxx no-op, so an
 * implementer overriding either name set gets the call. Only loadSuccess, getCustomTitle and
 * needsLogin must be implemented, and the statistic hooks default to none.
 */
package unnamed;

import com.pellato.base.bean.nfc.NFCOrderInfo;

/**
 * 写卡（圈存）结果的接收方：NFC 充值页与 SIM 卡充值页。
 * 写卡成功交给 {@link #loadSuccess}；写卡失败或订单进入投诉流程时，按充值订单状态交给
 * loadFalse（16 写卡失败、14 充值异常、13 待写卡）、complainApply（31 投诉已申请）、
 * complainReview（32 投诉同意、34 投诉处理中）、complainRefuse（33 投诉拒绝）、
 * complainSuccess（41 关闭）。
 * 两个页面对同一组结果用了两套方法名（SIM 卡页用 onComplainXxx）：loadFalse 等默认转给对应的
 * onComplainXxx，页面覆写其中一套即可。
 */
public interface LoadResultListener {

    void loadSuccess(LoadResultBean bean);

    /**
     * Forwards to onComplainRequested, so the onComplainXxx set receives statuses 13, 14 and 16
     * through that method.
     */
    default void loadFalse(NFCOrderInfo nfcOrderInfo) {
        onComplainRequested(nfcOrderInfo);
    }

    default void complainApply(NFCOrderInfo nfcOrderInfo) {
        onComplainApply(nfcOrderInfo);
    }

    default void complainReview(NFCOrderInfo nfcOrderInfo) {
        onComplainReview(nfcOrderInfo);
    }

    default void complainRefuse(NFCOrderInfo nfcOrderInfo) {
        onComplainRefuse(nfcOrderInfo);
    }

    default void complainSuccess(NFCOrderInfo nfcOrderInfo) {
        onComplainSuccess(nfcOrderInfo);
    }

    default void onComplainRequested(NFCOrderInfo nfcOrderInfo) {
    }

    default void onComplainApply(NFCOrderInfo nfcOrderInfo) {
    }

    default void onComplainReview(NFCOrderInfo nfcOrderInfo) {
    }

    default void onComplainRefuse(NFCOrderInfo nfcOrderInfo) {
    }

    default void onComplainSuccess(NFCOrderInfo nfcOrderInfo) {
    }

    /**
     * 页面标题；null 用默认标题（BaseActivity 已给出）
     */
    String getCustomTitle();

    /**
     * 是否需要登录（BaseActivity 已给出）
     */
    boolean needsLogin();

    /**
     * 页面是否由 Fragment 统计
     */
    default boolean hasFragment() {
        return false;
    }

    /**
     * 统计用的页面标记；null 不统计
     */
    default String getStatisticTag() {
        return null;
    }

    /**
     * 把订单状态交给对应的结果方法；15（写卡成功）与其他状态不在此处理，返回 false。
     */
    static boolean dispatchOrderStatus(LoadResultListener listener, NFCOrderInfo info) {
        // Integer.parseInt rejects null, padding and decimals such as " 31" or "31.0", and a null
        // info throws on getStatus; any such RuntimeException returns false with no method called.
        int status;
        try {
            status = Integer.parseInt(info.getStatus());
        } catch (RuntimeException e) {
            return false;
        }
        // Example: "32" parses to 32, goes to complainReview and then, by default, to
        // onComplainReview. "15" falls to default and returns false.
        switch (status) {
            case 13:
            case 14:
            case 16:
                listener.loadFalse(info);
                return true;
            case 31:
                listener.complainApply(info);
                return true;
            case 32:
            case 34:
                listener.complainReview(info);
                return true;
            case 33:
                listener.complainRefuse(info);
                return true;
            case 41:
                listener.complainSuccess(info);
                return true;
            default:
                return false;
        }
    }
}
