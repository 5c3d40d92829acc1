package unnamed;

import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

import java.util.Objects;

public class CardViewModel3 extends BaseViewModel {

    public CardModel jalveLio;

    public void setActivity(BaseActivity activity1) {
        this.activity = activity1;
    }

    public void setJalveLio(CardModel jalveLio) {
        this.jalveLio = jalveLio;
    }

    public void refresh() {
        // A card must be set with setJalveLio first.
        jalveLio.getRefreshHandler().refresh();
    }

    /**
     * 获取卡片类型
     *
     * @return 未绑定卡片时返回 0
     */
    public int getCardType() {
        // Callable before a card is set, and returns 0 until one is.
        if (jalveLio != null)
            return jalveLio.getCardType();
        else return 0;
    }


    public void bind(ViewDataBinding viewDataBinding) {
        // Unlike getCardType, this requires a card and throws NullPointerException until
        // setJalveLio has been called.
        Objects.requireNonNull(jalveLio, "JalveLio is null, pls bind a card first ");
        viewDataBinding.setVariable(jalveLio.getBindingVariableId(), this);
    }
}
