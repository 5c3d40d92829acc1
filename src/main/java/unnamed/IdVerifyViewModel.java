/*
 * Drives the identity check page. Observable fields hold the typed name, ID number and agreement
 * checkbox, and one shared property callback recomputes checkBtnIsReady whenever any of them
 * changes. onStartSignClick validates, sends the trimmed values to verifyRealNameSync, and on
 * success chains to openBindPage. openBindPage queries the cards under the ID and launches the
 * bind page whether that query succeeds or fails, then finishes this page. Each request cancels
 * its previous subscriber and registers the new one with the activity.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alteria.yctwallet.vf.bindcard.BindRealNameCardActivity;
import com.common.res.http.bean.server.CardRealNameSyncQueryResp;
import com.common.res.http.bean.server.CardRealNameSyncReq;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.protocol.ProtocolDetailActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 记名卡绑定前核对本人实名信息（yctb.real.name.sync.verify）。核对通过后查询登记在该证件下的卡，
 * 进入记名卡绑定页；未通过时显示失败页（modifyFail）。
 */
public class IdVerifyViewModel extends BasePresenter {

    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> idNumber = new ObservableField<>("");
    public final ObservableBoolean protocolTbIsChecked = new ObservableBoolean(false);
    /**
     * Recomputed by updateReady whenever name, idNumber or the checkbox changes, so a direct set
     * is overwritten on the next change.
     */
    public final ObservableBoolean checkBtnIsReady = new ObservableBoolean(false);
    /** true 时显示核对失败页 */
    public final ObservableBoolean modifyFail = new ObservableBoolean(false);

    private BaseSubscriber<BaseResponseEntity> verifySubscriber;
    private BaseSubscriber<CardRealNameSyncQueryResp> querySubscriber;

    public IdVerifyViewModel(BaseActivity activity, String idName, String idNum) {
        super(activity);
        name.set(idName == null ? "" : idName);
        idNumber.set(idNum == null ? "" : idNum);
        // One callback instance serves all three fields, because readiness depends on them
        // together.
        Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateReady();
            }
        };
        name.addOnPropertyChangedCallback(refresh);
        idNumber.addOnPropertyChangedCallback(refresh);
        protocolTbIsChecked.addOnPropertyChangedCallback(refresh);
        // Initial evaluation. Prefilled name and ID still leave the button off, because the
        // checkbox starts false.
        updateReady();
    }

    private void updateReady() {
        // Whitespace-only input counts as empty, so "  " does not enable the button.
        checkBtnIsReady.set(!TextUtils.isEmpty(trim(name.get())) && !TextUtils.isEmpty(trim(idNumber.get()))
                && protocolTbIsChecked.get());
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    public void onBackClick() {
        baseActivity.finish();
    }

    public void onAuthorityClick() {
        // Both links open protocol 31 and differ only in the title passed.
        ProtocolDetailActivity.start(baseActivity, 31, "个人信息授权书");
    }

    public void onPrivacyClick() {
        ProtocolDetailActivity.start(baseActivity, 31, "隐私政策");
    }

    public void onStartSignClick() {
        if (!checkBtnIsReady.get()) {
            // Reaching here with the box ticked means name or ID is blank, so that toast asks for
            // them; otherwise the agreement is what is missing.
            Toast.makeText(baseActivity, protocolTbIsChecked.get() ? "请输入姓名和证件号码" : "请先阅读并同意协议",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        CardRealNameSyncReq req = new CardRealNameSyncReq();
        req.setName(trim(name.get()));
        req.setIdnum(trim(idNumber.get()));
        // Cancels a verification still outstanding, so only the latest tap's result arrives.
        HttpHelper.unsubscriber(verifySubscriber);
        verifySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).verifyRealNameSync(req),
                new BaseSubscriber<BaseResponseEntity>(baseActivity, true) {
                    @Override
                    public void onSuccess(BaseResponseEntity resp) {
                        // Resets the failure page in case an earlier attempt showed it.
                        modifyFail.set(false);
                        openBindPage();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // Any failure shows the failure page; errCode and errMsg are not used
                        // here.
                        modifyFail.set(true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(verifySubscriber);
    }

    /** 核对通过后带着登记在本人证件下的卡进入记名卡绑定页 */
    private void openBindPage() {
        HttpHelper.unsubscriber(querySubscriber);
        querySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).queryRealNameSync(new BasePostEntity()),
                new BaseSubscriber<CardRealNameSyncQueryResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(CardRealNameSyncQueryResp resp) {
                        // Finishing after the launch keeps this check page out of the way when the
                        // user leaves the bind page.
                        BindRealNameCardActivity.launch(trim(name.get()), trim(idNumber.get()), resp.getRecords());
                        baseActivity.finish();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // A failed query still opens the bind page, with null records, so a query
                        // error does not block binding after a passed check.
                        BindRealNameCardActivity.launch(trim(name.get()), trim(idNumber.get()), null);
                        baseActivity.finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(querySubscriber);
    }

    /** 失败页“返回卡片”：回到卡片服务页 */
    public void onGoCardClick() {
        // Navigates by route path, then closes this page so that back does not return to the
        // failed check.
        ARouter.getInstance().build("/card/CardActivity").navigation();
        baseActivity.finish();
    }
}
