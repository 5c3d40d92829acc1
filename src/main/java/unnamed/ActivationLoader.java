/*
 * Builds a request bean for each student-card watch operation and sends it through the
 * VirtualStucardApi taken from HttpHelper. Every call goes through the private request helper.
 * That helper turns a server failure into onError with the server's code and message, and a
 * cancellation into onError with code -1. Three listing calls page by PAGE_SIZE; queryUnactivated
 * and requestBindList pass their arguments unchanged to the methods they wrap.
 */
package unnamed;

import com.common.res.http.bean.watch.VirtualStucardDepositIInitReq;
import com.common.res.http.bean.watch.VirtualStucardDepositInitResp;
import com.common.res.http.bean.watch.VirtualStucardProductActiveReq;
import com.common.res.http.bean.watch.VirtualStucardProductActiveResp;
import com.common.res.http.bean.watch.VirtualStucardProductQueryReq;
import com.common.res.http.bean.watch.VirtualStucardProductQueryResp;
import com.common.res.http.bean.watch.VirtualStucardProductUnactiveListReq;
import com.common.res.http.bean.watch.VirtualStucardProductUnactiveListResp;
import com.common.res.http.bean.watch.VirtualStucardRchBindlistQueryReq;
import com.common.res.http.bean.watch.VirtualStucardRchBindlistQueryResp;
import com.common.res.http.bean.watch.VirtualStucardScanGetCardReq;
import com.common.res.http.bean.watch.VirtualStucardScanGetCardResp;
import com.common.res.http.bean.watch.VirtualStucardWebApplyQueryReq;
import com.common.res.http.bean.watch.VirtualStucardWebApplyQueryResp;
import com.common.res.http.bean.watch.XtcVersionSupportStatusReq;
import com.common.res.http.bean.watch.XtcVersionSupportStatusResp;
import com.common.res.http.bean.watch.YctbVirtualStucardActiveApplyDeleteReq;
import com.common.res.http.bean.watch.YctbVirtualStucardActiveApplyDeleteResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import rx.Observable;

/**
 * 手表学生卡（小天才等）的请求：待激活列表、申办记录查询、激活、激活记录、扫码取卡、设备支持、
 * 充值初始化与已绑定手表。结果经 RealNameCallback 交回：成功 onSuccess，失败 onError(错误码, 信息, null)。
 * 每个请求的订阅交给所在页面，页面销毁时一并取消。
 */
public class ActivationLoader {

    /** 列表每页条数 */
    public static final int PAGE_SIZE = 10;

    /**
     * request checks this for null before registering a subscriber, although the subscriber is
     * still built with it.
     */
    private final BaseActivity activity;

    public ActivationLoader(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Each request uses whatever HttpHelper.getInstance returns at that moment.
     */
    private static VirtualStucardApi api() {
        return HttpHelper.getInstance().getApi(VirtualStucardApi.class);
    }

    /**
     * 待激活的申办记录（第 page 页）
     */
    public void loadUnactiveList(int page, RealNameCallback<VirtualStucardProductUnactiveListResp> callback) {
        VirtualStucardProductUnactiveListReq req = new VirtualStucardProductUnactiveListReq();
        req.setPage(page);
        req.setPagesize(PAGE_SIZE);
        request(api().queryUnactiveList(req), callback);
    }

    public void queryUnactivated(int page, RealNameCallback<VirtualStucardProductUnactiveListResp> callback) {
        loadUnactiveList(page, callback);
    }

    /**
     * 按姓名与证件号查申办记录
     */
    public void queryVirtualCard(String name, String idNumber, RealNameCallback<VirtualStucardWebApplyQueryResp> callback) {
        VirtualStucardWebApplyQueryReq req = new VirtualStucardWebApplyQueryReq();
        req.setName(name);
        req.setIdnum(idNumber);
        request(api().queryWebApply(req), callback);
    }

    /**
     * 把申办记录 applyId 的卡激活到扫到的手表上
     *
     * @param applyId  申办记录 id
     * @param openId   手表的 open_id（扫码取卡得到）
     * @param manuFlag 厂家标识
     * @param source   来源（手表类型）
     * @param nickName 学生姓名
     */
    public void activateCard(String applyId, String openId, String manuFlag, String source, String nickName,
                             RealNameCallback<VirtualStucardProductActiveResp> callback) {
        VirtualStucardProductActiveReq req = new VirtualStucardProductActiveReq();
        long id;
        try {
            // The id is sent as a number. A null or non-numeric applyId, such as "12a", fails here
            // and reports -1 with a prompt to query again, and no request is sent.
            id = Long.parseLong(applyId);
        } catch (NumberFormatException | NullPointerException e) {
            callback.onError(-1, "申办记录有误，请重新查询", null);
            return;
        }
        req.setUnCheckId(id);
        req.setOpen_id(openId);
        req.setManu_flag(manuFlag);
        req.setSource(source);
        req.setNick_name(nickName);
        request(api().activeProduct(req), callback);
    }

    /**
     * 激活记录（第 page 页）；applySerial 为空时查全部
     */
    public void queryProductActives(String applySerial, int page, RealNameCallback<VirtualStucardProductQueryResp> callback) {
        VirtualStucardProductQueryReq req = new VirtualStucardProductQueryReq();
        req.setApply_serial(applySerial);
        req.setPage(page);
        req.setPagesize(PAGE_SIZE);
        request(api().queryProductActives(req), callback);
    }

    /**
     * 删除一条激活记录
     */
    public void deleteApply(String id, String applySerial, RealNameCallback<YctbVirtualStucardActiveApplyDeleteResp> callback) {
        YctbVirtualStucardActiveApplyDeleteReq req = new YctbVirtualStucardActiveApplyDeleteReq();
        req.setId(id);
        req.setApply_serial(applySerial);
        request(api().deleteActiveApply(req), callback);
    }

    /**
     * 扫手表二维码后取手表上的卡：卡号、昵称与 open_id
     */
    public void scanGetCard(String openId, String manuFlag, RealNameCallback<VirtualStucardScanGetCardResp> callback) {
        VirtualStucardScanGetCardReq req = new VirtualStucardScanGetCardReq();
        req.setOpen_id(openId);
        req.setManu_flag(manuFlag);
        request(api().scanGetCard(req), callback);
    }

    /**
     * 手表（设备编码 deviceCode）是否支持业务 busiType；versionSupport 为 "1" 时支持
     */
    public void queryVersionSupport(String deviceCode, String busiType, RealNameCallback<XtcVersionSupportStatusResp> callback) {
        XtcVersionSupportStatusReq req = new XtcVersionSupportStatusReq();
        req.setDevice_code(deviceCode);
        // Surrounding spaces are trimmed, so " 1 " becomes "1"; null is sent as null.
        req.setBusi_type(busiType == null ? null : busiType.trim());
        request(api().queryVersionSupport(req), callback);
    }

    /**
     * 充值前检查手表卡能否充值，并取卡上余额
     */
    public void depositInit(String cardNumber, String openId, String manuFlag, RealNameCallback<VirtualStucardDepositInitResp> callback) {
        VirtualStucardDepositIInitReq req = new VirtualStucardDepositIInitReq();
        req.setCard_num(cardNumber);
        req.setOpen_id(openId);
        req.setManu_flag(manuFlag);
        request(api().depositInit(req), callback);
    }

    /**
     * 用户已绑定（充值过）的手表（第 page 页）
     */
    public void queryBindList(String page, RealNameCallback<VirtualStucardRchBindlistQueryResp> callback) {
        VirtualStucardRchBindlistQueryReq req = new VirtualStucardRchBindlistQueryReq();
        req.setPage(page);
        // This request takes its page and page size as strings, so PAGE_SIZE is sent as "10".
        req.setPagesize(String.valueOf(PAGE_SIZE));
        request(api().queryBindList(req), callback);
    }

    public void requestBindList(String page, RealNameCallback<VirtualStucardRchBindlistQueryResp> callback) {
        queryBindList(page, callback);
    }

    private <T> void request(Observable<T> observable, final RealNameCallback<T> callback) {
        BaseSubscriber<T> subscriber = HttpHelper.subscriber(observable, new BaseSubscriber<T>(activity, true) {
            @Override
            public void onSuccess(T resp) {
                callback.onSuccess(resp);
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                callback.onError(errCode, errMsg, null);
            }

            @Override
            public void onCancel() {
                // Cancellation uses code -1, the same code as the early failure in activateCard,
                // so only the message tells the two apart.
                callback.onError(-1, "取消操作", null);
            }
        });
        // With no activity, the subscriber is not registered with any page.
        if (activity != null) {
            activity.addSubscriber(subscriber);
        }
    }
}
