/*
 * Card model for business type 8. It sets the national card name and background, shows the cancel,
 * balance detail, wallet and load menu items, and hides rental in the shared CardMenuState
 * instance.
 */
package unnamed;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

public class NationalCardViewModel extends CardModel {
    public NationalCardViewModel(BaseActivity activity, String cardNumber1) {
        super(activity, cardNumber1);
        setBusinessType(8);
    }

    @Override
    public void applyNationalCardStyle() {
        cardStyle.cardName.set("全国卡");
        cardStyle.cardBackground.set(R.mipmap.bg_nationcard);
    }

    @Override
    public void applyNationalCardFeatures() {
        CardMenuState.getInstance().cancelCardVisible.set(true);
        CardMenuState.getInstance().balanceDetailVisible.set(true);
        CardMenuState.getInstance().walletManageVisible.set(true);
        CardMenuState.getInstance().cardRentalVisible.set(false);
        CardMenuState.getInstance().cardLoadVisible.set(true);
    }

    @Override
    public int getCardType() {
        // Matches the business type set in the constructor.
        return 8;
    }
}
