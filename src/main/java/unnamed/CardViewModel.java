/*
 * Two bindable strings for the card number and balance, both starting empty rather than null.
 */
package unnamed;

import androidx.databinding.ObservableField;

/**
 * 卡片准备页显示的卡号与余额。
 */
public class CardViewModel {
    public final ObservableField<String> cardNumber = new ObservableField<>("");
    public final ObservableField<String> cardBal = new ObservableField<>("");
}
