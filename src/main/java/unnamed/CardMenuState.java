/*
 * Process-wide singleton of observable visibility flags for the card page's more menu; every flag
 * starts hidden. All callers of getInstance share and change the same flags, so a setting made for
 * one card stays until another card changes it.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

/**
 * 卡片页“更多”菜单各项的显示开关。卡片页一次只显示一张卡，各卡片模型共用这一份状态。
 */
public final class CardMenuState {

    private static final CardMenuState INSTANCE = new CardMenuState();

    public static CardMenuState getInstance() {
        return INSTANCE;
    }

    /**
     * The private constructor makes INSTANCE the only object.
     */
    private CardMenuState() {
    }

    /** 注销卡 */
    public final ObservableBoolean cancelCardVisible = new ObservableBoolean(false);
    /** 余额明细 */
    public final ObservableBoolean balanceDetailVisible = new ObservableBoolean(false);
    /** 钱包管理 */
    public final ObservableBoolean walletManageVisible = new ObservableBoolean(false);
    /** 租卡 */
    public final ObservableBoolean cardRentalVisible = new ObservableBoolean(false);
    /** 圈存 */
    public final ObservableBoolean cardLoadVisible = new ObservableBoolean(false);
}
