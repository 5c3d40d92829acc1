/*
 * Base model for one card on the card page. It owns a CardBindViewModel, a CardStyle view of that
 * data and a CardOperationPresenter, and subclasses supply the card type and per-type hooks. The
 * constructor calls the overridable hooks in a fixed order: default card, national style, national
 * features, feature flags, then title. Those overrides therefore run before the subclass's own
 * fields are initialised. A refresh locks the operations, fetches the bound list and fills the
 * card from the matching record, then queries balances. Operations unlock only when the balance
 * query returns real values.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.common.res.http.bean.server.BindCardInfo;
import com.common.res.http.bean.server.CardInfo;
import com.common.res.http.bean.server.YctbCardBindListReq;
import com.common.res.http.bean.server.YctbCardBindListResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 通用卡片页上一张卡的模型：卡面样式、页面显示的数据（info）、各操作的开关（cardState）与操作表示层。
 * 各卡种的子类给出卡片类型、默认卡面与可用的操作。
 *
 * <p>刷新（{@link #getRefreshHandler()}）先在已绑定卡片里找到这张卡，再查询余额；
 * 两步都成功后才解锁各项操作。
 */
public abstract class CardModel {

    /**
     * 卡面样式。cardName 与 cardTitle 是卡种名称，cardBackground 是卡面图片。
     */
    public static class CardStyle {
        /**
         * The style fields are the same observables as info's mCardType and mCardFaceBg. cardName
         * and cardTitle are one object, so a name set through setStyle is also the title.
         */
        public final ObservableField<String> cardName;
        public final ObservableField<String> cardTitle;
        public final ObservableInt cardBackground;
        /** 卡片来源：“1” 为本人卡，其他为亲属卡 */
        public final ObservableField<String> cardSourceFlag = new ObservableField<>();

        CardStyle(CardBindViewModel data) {
            cardName = data.mCardType;
            cardTitle = data.mCardType;
            cardBackground = data.mCardFaceBg;
        }
    }

    /** 页面刷新卡片数据 */
    public interface RefreshHandler {
        void refresh();
    }

    protected final BaseActivity activity;
    /** 页面显示的卡片数据 */
    public final CardBindViewModel info = new CardBindViewModel();
    /**
     * Must be declared after info, because CardStyle reads info's fields when it is built.
     */
    public final CardStyle cardStyle = new CardStyle(info);
    /** 同 cardStyle */
    public final CardStyle cardModel = cardStyle;

    private int businessType;
    private final CardOperationPresenter operationPresenter;
    private final CardApi cardApi;
    /**
     * Latest bind-list request; it is cancelled before each reload.
     */
    private BaseSubscriber<YctbCardBindListResp> bindListSubscriber;

    /**
     * Each refresh call reruns loadCard.
     */
    private final RefreshHandler refreshHandler = new RefreshHandler() {
        @Override
        public void refresh() {
            loadCard();
        }
    };

    public CardModel(BaseActivity activity, String cardNumber) {
        this.activity = activity;
        this.info.cardNumber.set(cardNumber);
        // getCardType is abstract and runs here, before subclass fields are initialised. A value
        // read from a subclass field would still be its default at this point.
        this.info.setCardType(getCardType());
        this.cardApi = new CardApi(activity, null);
        this.operationPresenter = new CardOperationPresenter(activity) {
            @Override
            public void expandCard() {
                // Toggles info.mExpand between 0 and 1.
                info.mExpand.set(info.mExpand.get() == 0 ? 1 : 0);
            }
        };
        // The presenter reads its operation switches from the shared CardPageState singleton
        // returned by getCardState.
        operationPresenter.setOperationProvider(getCardState());
        operationPresenter.setCardData(info);
        applyDefaultCard();
        applyNationalCardStyle();
        applyNationalCardFeatures();
        configureFeatureFlags();
        refreshTitle();
    }

    public abstract int getCardType();

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getBusinessType() {
        return businessType;
    }

    /**
     * 子类在构造时设定，与 getCardType 一致。
     */
    public void setCardType(int cardType) {
        // Also overwrites businessType; whichever of setCardType and setBusinessType runs last
        // decides its value.
        this.businessType = cardType;
        info.setCardType(cardType);
    }

    /** 卡种默认的名称与卡面 */
    public void applyDefaultCard() {
    }

    /** 全国交通联合卡的卡面；其他卡种不变 */
    public void applyNationalCardStyle() {
    }

    /** 全国交通联合卡的菜单项；其他卡种不变 */
    public void applyNationalCardFeatures() {
    }

    /**
     * 卡种可用的操作。默认：余额、充值、交易与充值记录、昵称、解绑、挂失。
     */
    public void configureFeatureFlags() {
        // Writes to the shared CardPageState, so the last card to configure decides which actions
        // the page shows.
        CardPageState.ActionVisibility state = getCardState().getState();
        state.balanceVisible.set(true);
        state.rechargeVisible.set(true);
        state.queryTransRecordsVisible.set(true);
        state.queryRechargeRecordsVisible.set(true);
        state.cardNoteVisible.set(true);
        state.unbindVisible.set(true);
        // Loss report, upgrade and downgrade start hidden, and an override of this method has to
        // turn them on.
        state.lossReportVisible.set(false);
        state.upgradeVisible.set(false);
        state.downgradeVisible.set(false);
    }

    /** 标题为空时用卡种名称 */
    public void refreshTitle() {
        // Because cardTitle aliases cardName, a title exists whenever applyDefaultCard set a name.
        // Otherwise the fallback 示例卡 is used.
        if (TextUtils.isEmpty(cardModel.cardTitle.get())) {
            cardModel.cardTitle.set("示例卡");
        }
    }

    public CardBindViewModel getInfo() {
        return info;
    }

    public CardBindViewModel getCardData() {
        return info;
    }

    public CardPageState getCardState() {
        return CardPageState.getInstance();
    }

    public CardOperationPresenter getOperationPresenter() {
        return operationPresenter;
    }

    public RefreshHandler getRefreshHandler() {
        return refreshHandler;
    }

    /** 卡片页布局中绑定本卡的变量 */
    public int getBindingVariableId() {
        return BindingIds.cardInfo;
    }

    private void loadCard() {
        // Locks before the request. Nothing in the failure or cancel paths unlocks, so operations
        // stay locked until a later refresh gets real balances.
        operationPresenter.setLocked(true);
        HttpHelper.unsubscriber(bindListSubscriber);
        YctbCardBindListReq req = new YctbCardBindListReq();
        req.setCard_type(0);
        req.setPage(1);
        // Same request as CardBindPresenter: all card types, first page of 20.
        req.setPagesize(CardBindPresenter.PAGE_SIZE);
        bindListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).listBoundCards(req),
                new BaseSubscriber<YctbCardBindListResp>(activity, true) {
                    @Override
                    public void onSuccess(YctbCardBindListResp resp) {
                        // Matches by exact card number. The first match fills the page and starts
                        // the balance query.
                        for (BindCardInfo record : resp.getRecords()) {
                            CardInfo card = record.getCard_info();
                            if (card != null && TextUtils.equals(card.getCard_num(), info.cardNumber.get())) {
                                showCard(card);
                                loadBalance();
                                return;
                            }
                        }
                        // No matching record means the card is no longer bound, so the page shows
                        // a toast and closes.
                        Toast.makeText(activity.getApplicationContext(), "当前卡片已经解绑", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // On failure the page stays open with operations still locked.
                        Toast.makeText(activity.getApplicationContext(), "查询失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        activity.addSubscriber(bindListSubscriber);
    }

    private void showCard(CardInfo card) {
        // An empty tag shows the 设置昵称 prompt instead of a nickname.
        info.mCardNote.set(TextUtils.isEmpty(card.getCard_tag()) ? "设置昵称" : card.getCard_tag());
        info.name.set(card.getCard_name() == null ? "" : card.getCard_name());
        info.idNumber.set(card.getId_num() == null ? "" : card.getId_num());
        info.cardStatus.set(card.getStatus());
        info.mTravelCount.set(String.valueOf(card.getCard_month_count()));
        // Status 6 shows 挂失成功 and status 4 shows 挂失处理中; any other status shows the plain 挂失
        // action.
        info.mLossReportStatus.set(card.getStatus() == 6 ? "挂失成功" : card.getStatus() == 4 ? "挂失处理中" : "挂失");
    }

    private void loadBalance() {
        cardApi.queryBalance(info.cardNumber.get(), new CardApi.BalanceCallback() {
            @Override
            public void onResult(int cardBal, int acctBal) {
                // -1 for both balances masks them with ** and returns before unlocking.
                if (cardBal == -1 && acctBal == -1) {
                    info.mCardBal.set("**");
                    info.mCardAcctBal.set("**");
                    return;
                }
                info.mCardBal.set(MoneyFormatter.getInstance().formatAmount(cardBal));
                info.mCardAcctBal.set(MoneyFormatter.getInstance().formatAmount(acctBal));
                operationPresenter.setLocked(false);
            }
        });
    }

    /** 卡种名称与卡面 */
    protected void setStyle(String name, int backgroundRes) {
        // Through the alias, the name set here also becomes the title.
        cardStyle.cardName.set(name);
        cardStyle.cardBackground.set(backgroundRes);
    }
}
