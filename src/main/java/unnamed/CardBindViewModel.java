/*
 * Holds the observable fields for one card on the card page. CardModel fills it from the bind-list
 * response and the balance query. mCardNumber and mHolder are the same objects as cardNumber and
 * name, so setting either name updates both bindings. cardType is a plain int, not observable, and
 * is set by CardModel.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 卡片页显示的一张卡的数据。卡号、昵称等文字直接绑定到布局（m 开头的字段），
 * 状态值供操作判断：cardStatus（绑卡列表的 status）、realNameState（账户实名标志）、verifyStatus（记名审核）。
 */
public class CardBindViewModel {

    public final ObservableField<String> cardNumber = new ObservableField<>("");
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> idNumber = new ObservableField<>("");
    /**
     * Raw status from the bind list. CardModel.showCard maps 6 and 4 to special loss-report
     * labels.
     */
    public final ObservableInt cardStatus = new ObservableInt(0);
    public final ObservableInt realNameState = new ObservableInt(0);
    public final ObservableInt verifyStatus = new ObservableInt(0);

    /**
     * These are aliases, not copies: mCardNumber shares cardNumber's instance and mHolder shares
     * name's.
     */
    public final ObservableField<String> mCardNumber = cardNumber;
    public final ObservableField<String> mHolder = name;
    public final ObservableField<String> mCardNote = new ObservableField<>("");
    public final ObservableField<String> mCardType = new ObservableField<>("");
    public final ObservableField<String> mCardBal = new ObservableField<>("");
    public final ObservableField<String> mCardAcctBal = new ObservableField<>("");
    /**
     * Starts as 挂失; CardModel.showCard replaces it with a label that depends on cardStatus.
     */
    public final ObservableField<String> mLossReportStatus = new ObservableField<>("挂失");
    public final ObservableField<String> mTravelCount = new ObservableField<>("");
    public final ObservableField<String> mUpgradeStatusDesc = new ObservableField<>("升级记名卡");
    /**
     * Card-face image resource set through CardModel.setStyle; 0 until a style is applied.
     */
    public final ObservableInt mCardFaceBg = new ObservableInt(0);
    /** 卡片展开（1）或收起（0） */
    public final ObservableInt mExpand = new ObservableInt(0);

    private int cardType;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
