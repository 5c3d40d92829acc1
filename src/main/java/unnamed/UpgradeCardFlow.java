/*
 * Models the registered card on the shared card page. The type is fixed at 2 in both the
 * constructor and getCardType, and the default style uses the blue background. After the base
 * feature flags, loss reporting and downgrading are turned on.
 */
package unnamed;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

/**
 * 通用卡片页上的记名卡（卡片类型 2）。
 */
public class UpgradeCardFlow extends CardModel {

    public UpgradeCardFlow(BaseActivity activity, String cardNumber) {
        super(activity, cardNumber);
        setCardType(2);
    }

    @Override
    public void applyDefaultCard() {
        setStyle("记名卡", R.mipmap.bg_card_blue);
    }

    /** 记名卡可挂失，也可降级为普通卡 */
    @Override
    public void configureFeatureFlags() {
        super.configureFeatureFlags();
        getCardState().getState().lossReportVisible.set(true);
        getCardState().getState().downgradeVisible.set(true);
    }

    @Override
    public int getCardType() {
        return 2;
    }
}
