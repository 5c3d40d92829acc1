/*
 * Holds the bindable form state for binding a named card and drives it from the page. The
 * constructor prefills name and ID when both are supplied, locking them, and selects the first
 * registered card. Checking the agreement box recomputes whether submit is enabled. onSubmitClick
 * repeats the validation with toasts, then calls CardApi.bindCard and, on success, opens the bound
 * card through CardBindPresenter. The card and relation pickers are delegated to the view
 * callback, and the agreement texts to ProtocolDetailActivity.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.common.res.http.bean.card.YctbCardBindResp;
import com.common.res.http.bean.server.CardInfo;
import com.common.res.service.card.IJalveLioRouterService;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.protocol.ProtocolDetailActivity;

import java.util.ArrayList;

/**
 * 记名卡绑定：卡号、持卡人姓名、证件号码与关系，同意协议后提交 yctb.card.bind.v2（card_type 2）。
 * 绑定成功后打开这张卡的卡片页。
 */
public class RealnameViewModel extends BasePresenter {

    /** 记名卡的 card_type */
    public static final String CARD_TYPE_REALNAME = "2";

    public final ObservableField<String> cardNumber = new ObservableField<>("");
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> idNumber = new ObservableField<>("");
    /** 页面写入的姓名、证件号与表单是同一组字段 */
    public final ObservableField<String> idName = name;
    /**
     * Same object as idNumber, so writes through either name land in one field.
     */
    public final ObservableField<String> idNum = idNumber;
    public final ObservableField<String> relation = new ObservableField<>("");
    public final ObservableBoolean protocolTbIsChecked = new ObservableBoolean(false);
    /** 证件下有登记的卡时显示卡片选择箭头 */
    public final ObservableBoolean cardArrowIsVIsible = new ObservableBoolean(false);
    /** 没带出实名信息时姓名、证件号可编辑 */
    public final ObservableBoolean enableNameAndId = new ObservableBoolean(true);
    /** 卡号被手动改过（不再是选中的登记卡） */
    public final ObservableBoolean cardChanged = new ObservableBoolean(false);
    public final ObservableBoolean checkBtnIsReady = new ObservableBoolean(false);
    /** 提交按钮可用，与按钮样式是同一个状态 */
    public final ObservableBoolean submitEnabled = checkBtnIsReady;

    private final BindRealnameView.Callback viewCallback;
    private final IJalveLioRouterService cardService;
    private final ArrayList<CardInfo> cardInfos;
    private final CardApi cardApi;

    public RealnameViewModel(BaseActivity activity, BindRealnameView.Callback viewCallback, IJalveLioRouterService cardService,
                             String idName, String idNum, ArrayList<CardInfo> cardInfos) {
        super(activity);
        this.viewCallback = viewCallback;
        this.cardService = cardService;
        // A null list becomes an empty one, so the isEmpty checks below and in onCardArrowClick
        // need no null test.
        this.cardInfos = cardInfos == null ? new ArrayList<CardInfo>() : cardInfos;
        this.cardApi = new CardApi(activity, null);
        // Both values must be non-empty. With only a name, neither is filled and the fields stay
        // editable.
        if (!TextUtils.isEmpty(idName) && !TextUtils.isEmpty(idNum)) {
            name.set(idName);
            idNumber.set(idNum);
            enableNameAndId.set(false);
        }
        cardArrowIsVIsible.set(!this.cardInfos.isEmpty());
        if (!this.cardInfos.isEmpty()) {
            // 默认带出第一张登记卡
            cardNumber.set(this.cardInfos.get(0).getCard_num());
        }
        // 勾选协议也要刷新提交按钮
        protocolTbIsChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Applies the same rules as onSubmitClick to trimmed values; e.g. a checked box, a
                // valid card and a set relation with name "  " give false. Only this checkbox
                // callback sets submitEnabled in this class, so later edits to other fields are
                // not reflected until the box toggles.
                submitEnabled.set(protocolTbIsChecked.get() && TextValidator.isValidCardNumber(trim(cardNumber.get()))
                        && !trim(name.get()).isEmpty() && !trim(idNumber.get()).isEmpty()
                        && !TextUtils.isEmpty(relation.get()));
            }
        });
    }

    public void onBackClick() {
        baseActivity.finish();
    }

    public void onCardArrowClick() {
        if (!cardInfos.isEmpty()) {
            viewCallback.showCardPicker();
        }
    }

    /** 选择持卡人关系 */
    public void onNextClick() {
        viewCallback.showRelationPicker();
    }

    public void onLinkClick() {
        ProtocolDetailActivity.start(baseActivity, 36, "记名卡绑定协议");
    }

    public void onAuthorityClick() {
        ProtocolDetailActivity.start(baseActivity, 31, "个人信息授权书");
    }

    public void onSubmitClick() {
        String card = trim(cardNumber.get());
        String holder = trim(name.get());
        String id = trim(idNumber.get());
        // The checks run in this order and stop at the first failure, so only one toast appears
        // per tap.
        if (!TextValidator.isValidCardNumber(card)) {
            Toast.makeText(baseActivity, "请输入正确的卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (holder.isEmpty() || id.isEmpty()) {
            Toast.makeText(baseActivity, "请输入持卡人姓名和证件号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(relation.get())) {
            Toast.makeText(baseActivity, "请选择与持卡人的关系", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!protocolTbIsChecked.get()) {
            Toast.makeText(baseActivity, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
            return;
        }
        // Card, name and ID are sent trimmed, and relation is sent as stored. The trimmed card is
        // captured for the success handler.
        cardApi.bindCard(card, holder, id, relation.get(), CARD_TYPE_REALNAME, new ResponseCallback<YctbCardBindResp>() {
            @Override
            public void onSuccess(YctbCardBindResp resp) {
                Toast.makeText(baseActivity.getApplicationContext(), "绑定成功", Toast.LENGTH_SHORT).show();
                // The constant "2" parses to card type 2 for opening the card page.
                new CardBindPresenter(baseActivity).openBoundCard(cardService, card, Integer.parseInt(CARD_TYPE_REALNAME));
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // Skips the toast when the failure path already showed one, which avoids a
                // duplicate.
                if (!hasShowToast) {
                    Toast.makeText(baseActivity.getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static String trim(String s) {
        // Null maps to "", so callers can call isEmpty without a null check.
        return s == null ? "" : s.trim();
    }

    /**
     * 页面销毁时调用；进行中的请求已登记在页面上，随页面一起取消。
     */
    public void release() {
        // Clears the same list object the caller passed in, so its owner also sees it empty.
        // onCardArrowClick then does nothing.
        cardInfos.clear();
    }
}
