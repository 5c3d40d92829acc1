/*
 * Holds the observable switches that show or hide each action on the card page, plus the string
 * keys naming those actions. getInstance returns one eagerly created shared object, though the
 * public constructor can still make separate ones. Many fields are aliases: the six show* fields
 * and the second names inside ActionVisibility are the same ObservableBoolean objects as the
 * *Visible flags. Setting a value under one name is therefore seen through all its names and by
 * any view bound to them.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

public class CardPageState {


    /**
     * Created during class initialization, before any caller can reach getInstance.
     */
    private static final CardPageState INSTANCE = new CardPageState();

    /**
     * 卡片页一次只显示一张卡，各卡片模型共用这一份状态。
     */
    public static CardPageState getInstance() {
        return INSTANCE;
    }

    private ActionVisibility actionVisibility;
    private CardActionType actionType;


    public CardPageState() {
        // Both fields start null in a new object, so these checks always create fresh instances.
        if (actionVisibility == null) actionVisibility = new ActionVisibility();
        if (actionType == null) actionType = new CardActionType();
        // Must run after actionVisibility exists. Each show* field is the same object as its flag,
        // for example showBalance is balanceVisible and showCardInfo is mainVisible.
        showBalance = actionVisibility.balanceVisible;
        showRecharge = actionVisibility.rechargeVisible;
        showRecords = actionVisibility.queryTransRecordsVisible;
        showReportLoss = actionVisibility.lossReportVisible;
        showUnbind = actionVisibility.unbindVisible;
        showCardInfo = actionVisibility.mainVisible;
    }

    /** 卡片模型设置开关时的叫法，与 actionVisibility 中对应的开关是同一个 */
    public final ObservableBoolean showBalance, showRecharge, showRecords, showReportLoss, showUnbind, showCardInfo;

    public CardActionType getActionType() {
        return actionType;
    }

    public ActionVisibility getActionVisibility() {
        return actionVisibility;
    }

    /** 同 getActionVisibility：每项操作显示即可用 */
    public ActionVisibility getState() {
        return actionVisibility;
    }

    /**
     * Inner non-static class, so each instance belongs to one CardPageState. The note, expand,
     * set-top and main flags start true, and the rest start false.
     */
    public class ActionVisibility {

        public ObservableBoolean cardNoteVisible = new ObservableBoolean(true);
        public ObservableBoolean expandVisible = new ObservableBoolean(true);
        public ObservableBoolean rechargeVisible = new ObservableBoolean(false);
        public ObservableBoolean balanceVisible = new ObservableBoolean(false);
        public ObservableBoolean queryBillVisible = new ObservableBoolean(false);
        public ObservableBoolean queryTransRecordsVisible = new ObservableBoolean(false);
        public ObservableBoolean queryRechargeRecordsVisible = new ObservableBoolean(false);
        public ObservableBoolean setTopVisible = new ObservableBoolean(true);
        public ObservableBoolean unbindVisible = new ObservableBoolean(false);
        public ObservableBoolean upgradeVisible = new ObservableBoolean(false);
        public ObservableBoolean downgradeVisible = new ObservableBoolean(false);
        public ObservableBoolean lossReportVisible = new ObservableBoolean(false);
        public ObservableBoolean mainVisible = new ObservableBoolean(true);

        // 卡片页布局、操作表示层与各卡片模型对同一组开关的叫法
        public ObservableBoolean mCardNote = cardNoteVisible, cardNoteEnabled = cardNoteVisible;
        public ObservableBoolean mExpand = expandVisible, expandEnabled = expandVisible;
        public ObservableBoolean mRecharge = rechargeVisible, rechargeEnabled = rechargeVisible;
        /**
         * mHolder and balInfoEnabled are balanceVisible, which the outer showBalance also shares.
         */
        public ObservableBoolean mHolder = balanceVisible, balInfoEnabled = balanceVisible;
        public ObservableBoolean mTransRecords = queryTransRecordsVisible, transRecordsEnabled = queryTransRecordsVisible;
        public ObservableBoolean mChargeRecords = queryRechargeRecordsVisible, rechargeRecordsEnabled = queryRechargeRecordsVisible;
        public ObservableBoolean mSetTop = setTopVisible, setTopEnabled = setTopVisible;
        public ObservableBoolean mUnbind = unbindVisible, unbindEnabled = unbindVisible;
        public ObservableBoolean mUpgrade = upgradeVisible, upgradeEnabled = upgradeVisible;
        public ObservableBoolean mDownGrade = downgradeVisible, downgradeEnabled = downgradeVisible;
        public ObservableBoolean mLossReport = lossReportVisible, lossReportEnabled = lossReportVisible;
        /**
         * One more name for mainVisible, which the outer showCardInfo also shares.
         */
        public ObservableBoolean mTravelCount = mainVisible;


    }

    /**
     * Holds only compile-time string constants and no state; getActionType returns the instance
     * made by the outer constructor.
     */
    public class CardActionType {

        public static final String CARD_NOTE = "CARDNOTE"; //标记
        public static final String EXPAND = "Expand"; //展开
        public static final String RECHARGE = "RECHARGE"; //充值
        public static final String BAL_INFO = "BALINFO"; //余额情况
        public static final String QUERY_BILL = "QUERY_BILL"; //消费账单
        public static final String QUERY_TRANS_RECORDS = "QUERY_TRANS_RECORDS"; //交易记录
        public static final String QUERY_RECHARGE_RECORDS = "QUERY_RECHARGE_RECORDS"; //充值记录
        public static final String SET_TOP = "SET_TOP"; //置顶
        public static final String UNBIND = "UNBIND"; //解绑
        public static final String UPGRADE = "UPGRADE"; //升级
        public static final String DOWNGRADE = "DOWNGRADE"; //降级
        public static final String LOSS_REPORT = "LOSS_REPORT"; //挂失


    }
}
