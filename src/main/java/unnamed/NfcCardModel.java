/*
 * Adapts the shared card page model for card type 3. The constructor and getCardType both report
 * 3, the default style uses the 儿童卡 label with its background, and the loss-report action is shown
 * on top of the base flags.
 */
package unnamed;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

/**
 * 通用卡片页上的儿童卡（卡片类型 3）。
 */
public class NfcCardModel extends CardModel {

    public NfcCardModel(BaseActivity activity, String cardNumber) {
        super(activity, cardNumber);
        setCardType(3);
    }

    @Override
    public void applyDefaultCard() {
        setStyle("儿童卡", R.mipmap.bg_card_greeny);
    }

    @Override
    public void configureFeatureFlags() {
        super.configureFeatureFlags();
        getCardState().getState().lossReportVisible.set(true);
    }

    @Override
    public int getCardType() {
        return 3;
    }
}
