/*
 * Presenter for the bind-card home page. The plain card types open the no-real-name bind page with
 * their type name. A real-name card first queries the user's sync data and then routes by the flag
 * in the response. That request is cancelled before a repeat and in release.
 */
package unnamed;

import android.text.TextUtils;

import com.common.res.http.bean.server.CardInfo;
import com.common.res.http.bean.server.CardRealNameSyncQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.alteria.yctwallet.vf.bindcard.BindNoRealNameCardActivity;
import com.alteria.yctwallet.vf.bindcard.BindRealNameCardActivity;
import com.alteria.yctwallet.vf.idverify.BindCardIdVerifyActivity;

import java.util.ArrayList;

/**
 * 绑卡首页：选择普通卡、全国交通联合卡或记名卡。
 */
public class BindCardPresenter extends BasePresenter {

    /** 普通卡与全国卡只需卡号，按类型名区分 */
    public static final String TYPE_ORDINARY = "普通卡";
    /**
     * Also read by BindNoRealnameItem, which maps this value to card_type 7.
     */
    public static final String TYPE_GLOBAL = "全国卡";

    /** realName_sync_flag：1 表示账户实名信息需先核对同步 */
    public static final int SYNC_FLAG_NEED_VERIFY = 1;

    /**
     * Kept so a second tap, or release, can cancel a query still in flight.
     */
    private BaseSubscriber<CardRealNameSyncQueryResp> syncQuerySubscriber;

    public BindCardPresenter(BaseActivity activity) {
        super(activity);
    }

    public void onBackClick() {
        baseActivity.finish();
    }

    public void onOrdinaryClick() {
        BindNoRealNameCardActivity.launch(TYPE_ORDINARY);
    }

    public void onGlobalClick() {
        BindNoRealNameCardActivity.launch(TYPE_GLOBAL);
    }

    /**
     * 记名卡先查询用户的实名同步信息（yctb.real.name.sync.query）：带出姓名、证件号和登记在该证件下的卡；
     * 查询失败时也进入绑定页，由用户自己填写。
     */
    public void onRealnameClick() {
        // Cancels any earlier query first, so a double tap leads to a single navigation.
        HttpHelper.unsubscriber(syncQuerySubscriber);
        // Sends an empty BasePostEntity; the server identifies the user from the request itself.
        syncQuerySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).queryRealNameSync(new BasePostEntity()),
                new BaseSubscriber<CardRealNameSyncQueryResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(CardRealNameSyncQueryResp resp) {
                        // Empty strings become null, so the next page receives null rather than an
                        // empty string.
                        String name = TextUtils.isEmpty(resp.getName()) ? null : resp.getName();
                        String idNum = TextUtils.isEmpty(resp.getIdnum()) ? null : resp.getIdnum();
                        // Any flag other than 1, including 0, opens the bind page directly with
                        // the returned records.
                        if (resp.getRealName_sync_flag() == SYNC_FLAG_NEED_VERIFY) {
                            // 实名信息待同步：先核对姓名与证件号
                            BindCardIdVerifyActivity.navigate(name, idNum);
                        } else {
                            BindRealNameCardActivity.launch(name, idNum, resp.getRecords());
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // Passes empty input: null name and id and an empty card list.
                        BindRealNameCardActivity.launch(null, null, new ArrayList<CardInfo>());
                    }

                    // A cancelled query navigates nowhere.
                    @Override
                    public void onCancel() {
                    }
                });
        // Registered with the page as well as stored here.
        baseActivity.addSubscriber(syncQuerySubscriber);
    }

    /**
     * Safe to call more than once; the field is nulled after unsubscribing.
     */
    public void release() {
        HttpHelper.unsubscriber(syncQuerySubscriber);
        syncQuerySubscriber = null;
    }
}
