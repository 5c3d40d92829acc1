/*
 * Sets up the page for card type 3. It picks a title based on the source flag, gives the card a
 * default look, and chooses which actions the shared page state shows.
 */
package unnamed;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

public class ChildCardBindPage extends CardModel {
	public ChildCardBindPage(BaseActivity baseActivity, String cardNumber) {
		super(baseActivity, cardNumber);
		setCardType(3);
	}

	@Override
	public void refreshTitle() {
		super.refreshTitle();
		// A null flag takes the else branch, because equals is called on the literal.
		if ("1".equals(cardModel.cardSourceFlag.get())) {
			cardModel.cardTitle.set("儿童卡");
		} else {
			cardModel.cardTitle.set("亲属卡.儿童卡");
		}
	}

	@Override
	public void applyDefaultCard() {
		cardModel.cardTitle.set("儿童卡");
		cardModel.cardBackground.set(R.mipmap.bg_childrencard);
	}

	@Override
	public void configureFeatureFlags() {
		CardPageState.getInstance().showBalance.set(true);
		CardPageState.getInstance().showRecharge.set(true);
		CardPageState.getInstance().showRecords.set(true);
		CardPageState.getInstance().showReportLoss.set(true);
		// Unbind is the only one of the six actions hidden.
		CardPageState.getInstance().showUnbind.set(false);
		CardPageState.getInstance().showCardInfo.set(true);
	}

	@Override
	public int getCardType() {
		return 3;
	}
}
