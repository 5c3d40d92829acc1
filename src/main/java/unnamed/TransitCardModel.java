/*
 * Models the ordinary card on the shared card page. The constructor and getCardType both fix the
 * type at 1, and the default style uses the orange background. After the base feature flags, the
 * upgrade entry is turned on.
 */
package unnamed;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

/**
 * 通用卡片页上的普通卡（卡片类型 1）。
 */
public class TransitCardModel extends CardModel {

    public TransitCardModel(BaseActivity activity, String cardNumber) {
        super(activity, cardNumber);
        setCardType(1);
    }

    @Override
    public void applyDefaultCard() {
        setStyle("普通卡", R.mipmap.bg_card_org);
    }

    /** 普通卡可升级为记名卡 */
    @Override
    public void configureFeatureFlags() {
        super.configureFeatureFlags();
        getCardState().getState().upgradeVisible.set(true);
    }

    @Override
    public int getCardType() {
        return 1;
    }
}
