/*
 * CardModel for card type 5, with its own label, a yellow background and the loss-report entry
 * shown.
 */
package unnamed;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

/**
 * 通用卡片页上的老人卡（卡片类型 5）。
 */
public class BankCardModel extends CardModel {

    public BankCardModel(BaseActivity activity, String cardNumber) {
        super(activity, cardNumber);
        setCardType(5);
    }

    @Override
    public void applyDefaultCard() {
        setStyle("老人卡", R.mipmap.bg_card_yellow);
    }

    @Override
    public void configureFeatureFlags() {
        super.configureFeatureFlags();
        // Runs after the base flags, so this setting overrides whatever the base sets.
        getCardState().getState().lossReportVisible.set(true);
    }

    @Override
    public int getCardType() {
        return 5;
    }
}
