/*
 * Abstract presenter behind a bound card's operation menu. onOperation turns an operation key into
 * a handler call, but refuses every key while locked, and isOperationEnabled reads the matching
 * flag from the CardPageState. Most handlers fill the CardEvent from eventMessage with a type and
 * data and post it on the default EventBus. Unbind and downgrade first show a confirm dialog and
 * call CardApi, and post only when the status is 0. setCardData has to run before any handler that
 * reads cardData or cardId, and locked starts true, so setLocked(false) has to come before
 * onOperation acts.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.bindcard.view.CardInfoDialog;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.YctbCardFaceListResp;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.fragment.SelectDialog;

import org.greenrobot.eventbus.EventBus;

/***
 * 创建，实现操作逻辑
 */
public abstract class CardOperationPresenter extends BasePresenter   {
    /**
     * Card number copied from cardData by setCardData; unbind and downgrade send it to CardApi,
     * and unbindCard shows nothing while it is empty.
     */
    public String cardId;
    /**
     * Source of the enable flags read by isOperationEnabled; while it is null, every operation
     * reports disabled.
     */
    public CardPageState operationProvider;
    public void setOperationProvider(CardPageState function){
        this.operationProvider = function;
    }
    /**
     * Current card's view model; its cardStatus, realNameState and cardNumber drive loss
     * reporting, the trade-time lookup and the upgrade flow.
     */
    public CardBindViewModel cardData;
    /**
     * Starts true, so onOperation rejects every action until setLocked(false) is called.
     */
    public boolean locked = true;
    private LazyHolder<QueryHelper> queryHelper = new LazyHolder<QueryHelper>() {
        @Override
        public QueryHelper create() {
            return new QueryHelper(baseActivity);
        }
    };
    /**
     * Supplies the CardEvent that handlers fill with a type string and data before posting it on
     * the default EventBus for a listener to act on.
     */
    public LazyHolder<CardEvent> eventMessage = new LazyHolder<CardEvent>() {
        @Override
        public CardEvent create() {
            return new CardEvent();
        }
    };
    /**
     * Runs the real-name and card-face queries used by queryRealName and showTradeTime.
     */
    public LazyHolder<AcctListHolder> queryModel = new LazyHolder<AcctListHolder>() {
        @Override
        public AcctListHolder create() {
            return new AcctListHolder(baseActivity, null);
        }
    };
    /**
     * Card service client for unbinding and for converting to a plain card; both calls take
     * cardId.
     */
    public LazyHolder<CardApi> cardModel = new LazyHolder<CardApi>() {
        @Override
        public CardApi create() {
            return new CardApi(baseActivity, null);
        }
    };
    /**
     * On confirm, asks CardApi to unbind cardId; status 0 posts an UNBIND event with data true,
     * and any other status toasts the returned message. Cancel does nothing.
     */
    public LazyHolder<UnbindConfirmDialog> unbindModel = new LazyHolder<UnbindConfirmDialog>() {
        @Override
        public UnbindConfirmDialog create() {
            return new UnbindConfirmDialog(baseActivity, null, new UnbindConfirmDialog.ConfirmListener2() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    cardModel.get().unbindCard(cardId, new BusinessResultCallback() {
                        @Override
                        public void onResult(BusinessResultCallback.ResultCode2 resultCode, int status, String s) {
                            // Only status 0 counts as success; the resultCode argument is not
                            // consulted.
                            if (status == 0) {
                                eventMessage.get().type = "UNBIND";
                                eventMessage.get().data = true;
                                EventBus.getDefault().post(eventMessage.get());
                            } else {
                                Toast.makeText(baseActivity.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
        }
    };
    /**
     * Confirmation for turning the card into a plain card: input() calls transformToPlain, posts
     * DOWNGRADE with null data on status 0, and otherwise toasts the message. async() does
     * nothing.
     */
    public LazyHolder<ConfirmDialog> downgradeModel = new LazyHolder<ConfirmDialog>() {
        @Override
        public ConfirmDialog create() {
            return new ConfirmDialog(baseActivity, null, new ConfirmDialog.ConfirmListener() {
                @Override
                public void async() {
                }

                @Override
                public void input() {
                    cardModel.get().transformToPlain(cardId, new BusinessResultCallback() {
                        @Override
                        public void onResult(BusinessResultCallback.ResultCode2 resultCode, int status, String s) {
                            if (status == 0) {
                                eventMessage.get().type = "DOWNGRADE";
                                eventMessage.get().data = null;
                                EventBus.getDefault().post(eventMessage.get());
                            } else {
                                Toast.makeText(baseActivity.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
        }
    };
    /**
     * Real-name upgrade flow; upgradeCard gives it the event holder and the card data before
     * verification starts.
     */
    private LazyHolder<RealNameUpgradePresenter> upgradeModel = new LazyHolder<RealNameUpgradePresenter>() {
        @Override
        public RealNameUpgradePresenter create() {
            return new RealNameUpgradePresenter(baseActivity);
        }
    };
    /**
     * Packs the card status and the real-name flag into a Bundle so the LOSS_REPORT receiver can
     * choose the next step; data and type are both set before the post.
     */
    private void postLossReport(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("cardStatus", status);
        bundle.putInt("realNameFlag", cardData.realNameState.get());
        eventMessage.get().data = bundle;
        eventMessage.get().type = "LOSS_REPORT";
        EventBus.getDefault().post(eventMessage.get());
    }
    public  CardOperationPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }
    /**
     * Subclasses supply the Expand action.
     */
    public abstract void expandCard();
    /**
     * Case-sensitive key lookup, so "Expand" must match exactly while the other keys are
     * uppercase; any unlisted key counts as enabled.
     */
    public final boolean isOperationEnabled(String operation){
        if (operationProvider == null) {
            return false;
        }
        switch (operation){
            case "BALINFO":
                return operationProvider.getState().balInfoEnabled.get();
            case "CARDNOTE":
                return operationProvider.getState().cardNoteEnabled.get();
            case "DOWNGRADE":
                return operationProvider.getState().downgradeEnabled.get();
            case "Expand":
                return operationProvider.getState().expandEnabled.get();
            case "LOSS_REPORT":
                return operationProvider.getState().lossReportEnabled.get();
            case "QUERY_RECHARGE_RECORDS":
                return operationProvider.getState().rechargeRecordsEnabled.get();
            case "QUERY_TRANS_RECORDS":
                return operationProvider.getState().transRecordsEnabled.get();
            case "RECHARGE":
                return operationProvider.getState().rechargeEnabled.get();
            case "SET_TOP":
                return operationProvider.getState().setTopEnabled.get();
            case "UNBIND":
                return operationProvider.getState().unbindEnabled.get();
            case "UPGRADE":
                return operationProvider.getState().upgradeEnabled.get();
            default:
                return true;
        }
    }
    /**
     * Passes the query result on to the caller's callback through onData, exactly as received.
     */
    public void queryRealName(CardDataCallback<QueryRealNameResp> callback){
        this.queryModel.get().queryRealName(new CardDataCallback<QueryRealNameResp>() {
            @Override
            public void onResult(QueryRealNameResp data) {
                callback.onData(data);
            }
        });
    }
    public void downgradeCard(){
        this.downgradeModel.get().show();
    }
    public void onLossReportClicked(){
        // Card status picks the branch: 1 asks for confirmation first, 4 (loss report in progress)
        // and 6 (already reported) only toast, other values below 7 post at once, and 7 or above
        // do nothing. For example, status 3 posts LOSS_REPORT with cardStatus 3 straight away.
        int status = cardData.cardStatus.get();
        if (status == 1) {
            SelectDialog.SelectDialogBuilder.create()
                    .setButtons("再想想", "确定挂失")
                    .setContent(baseActivity.getResources().getString(R.string.lossrepost_reminder))
                    .setTitle("您确定要挂失该卡吗？")
                    .buildAndShow(baseActivity.getSupportFragmentManager())
                    .setRightClickListener(new SelectDialog.SelectDialogClickListener() {
                        @Override
                        public void onClick7() {
                            // Posting happens only from the right-hand button, which is labelled
                            // to confirm the loss report.
                            postLossReport(status);
                        }
                    });
        } else if (status == 4) {
            Toast.makeText(baseActivity.getApplicationContext(), "该卡挂失处理中", Toast.LENGTH_LONG).show();
        } else if (status == 6) {
            Toast.makeText(baseActivity.getApplicationContext(), "该卡挂失成功", Toast.LENGTH_LONG).show();
        } else if (status < 7) {
            postLossReport(status);
        }
    }
    public void onOperation(String operation){
        // The lock check comes before dispatch, so a locked presenter shows a retry toast and
        // ignores every key, whether or not it is enabled.
        if(locked){
            Toast.makeText(baseActivity,"操作失败，请退出重试",Toast.LENGTH_SHORT).show();
            return;
        }
        // Dispatch does not consult isOperationEnabled, and keys outside the listed cases do
        // nothing.
        switch (operation){
            case "BALINFO":
                showTradeTime();
                break;
            case "CARDNOTE":
                showCardNote();
                break;
            case "DOWNGRADE":
                downgradeCard();
                break;
            case "Expand":
                expandCard();
                break;
            case "LOSS_REPORT":
                onLossReportClicked();
                break;
            case "QUERY_RECHARGE_RECORDS":
                queryRechargeRecords();
                break;
            case "QUERY_TRANS_RECORDS":
                queryTransRecords();
                break;
            case "RECHARGE":
                rechargeCard();
                break;
            case "SET_TOP":
                setTop();
                break;
            case "UNBIND":
                unbindCard();
                break;
            case "UPGRADE":
                upgradeCard();
                break;
        }
    }
    /**
     * Does nothing in this class; a subclass can override it to handle SET_TOP.
     */
    public void setTop(){

    }
    public void showTradeTime(){
        // Looks up card faces for the card number and shows the first flow's trade time, formatted
        // by DateFormatter, as the title of a dialog.
        queryModel.get().queryCardFaces(cardData.cardNumber.get(), new CardDataCallback<YctbCardFaceListResp>() {
            @Override
            public void onResult(YctbCardFaceListResp data) {
                String tradeTime;
                // A missing response, a missing or empty flow list, or a null first entry each
                // gives an empty string, and the check below then shows no dialog.
                if(data == null || data.getFlows() == null || data.getFlows().isEmpty() || data.getFlows().get(0)==null){
                    tradeTime = "";
                }else {
                    tradeTime = DateFormatter.formatDate(data.getFlows().get(0).getTrade_time());
                }

                if(!TextUtils.isEmpty(tradeTime)) {
                    CardInfoDialog.Builder.create()
                            .setTitle(tradeTime)
                            .show2(baseActivity.getSupportFragmentManager());
                }

            }
        });
    }

    /**
     * Recharge records, transaction records, recharge and card note are only announced as events
     * with null data; the listener opens the matching screen.
     */
    public void queryRechargeRecords(){
        eventMessage.get().type = "QUERY_RECHARGE_RECORDS";
        eventMessage.get().data = null;
        EventBus.getDefault().post(eventMessage.get());

    }

    public void queryTransRecords(){
        eventMessage.get().type = "QUERY_TRANS_RECORDS";
        eventMessage.get().data = null;
        EventBus.getDefault().post(eventMessage.get());
    }

    public void rechargeCard(){
        eventMessage.get().type = "RECHARGE";
        eventMessage.get().data = null;
        EventBus.getDefault().post(eventMessage.get());
    }

    public void showCardNote() {
        eventMessage.get().type = "CARDNOTE";
        eventMessage.get().data = null;
        EventBus.getDefault().post(eventMessage.get());
    }

    /**
     * Stores the argument as the lock, so passing true locks the presenter and false unlocks it.
     */
    public void setLocked(boolean fetchSuccess) {
        this.locked = fetchSuccess;
    }

    public void unbindCard(){
        // With an empty card number there is no card to unbind, so no dialog appears.
        if (StringUtil.isNotEmpty(cardId)) {
            unbindModel.get().show();
        }
    }

    public void upgradeCard() {
        // Both setters run before verifyRealName, so the upgrade flow starts with the current
        // event holder and card.
        upgradeModel.get().setEventSource(eventMessage.get());
        upgradeModel.get().setDataSource(cardData);
        upgradeModel.get().verifyRealName();
    }

    /**
     * Also caches the card number as cardId; call this before unbind or downgrade so they act on
     * this card.
     */
    public void setCardData(CardBindViewModel cardData) {
        this.cardData = cardData;
        this.cardId = cardData.cardNumber.get();
    }
}
