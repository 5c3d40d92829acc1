/*
 * Card type 6 on the generic card page. It fixes the type, gives the card its title and purple
 * background, and turns on loss reporting after the base class sets its flags.
 */
package unnamed;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

/**
 * 通用卡片页上的残疾人卡（卡片类型 6）。
 */
public class SimCardModel extends CardModel {

    public SimCardModel(BaseActivity activity, String cardNumber) {
        super(activity, cardNumber);
        setCardType(6);
    }

    @Override
    public void applyDefaultCard() {
        setStyle("残疾人卡", R.mipmap.bg_card_purple);
    }

    @Override
    public void configureFeatureFlags() {
        super.configureFeatureFlags();
        getCardState().getState().lossReportVisible.set(true);
    }

    @Override
    public int getCardType() {
        return 6;
    }
}
