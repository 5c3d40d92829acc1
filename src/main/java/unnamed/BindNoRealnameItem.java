/*
 * Binds a card without a real name. The constructor registers a one-shot onStart observer that
 * wires the back, agreement and confirm views. Confirm checks the card number and then the
 * agreement toggle, and calls CardApi.bindCard with the card_type from getBindCardType. On success
 * it opens the bound card through CardBindPresenter. confirmEnabled only drives the confirm
 * button's alpha.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alteria.physicalcard.bindcard.R;
import com.common.res.http.bean.card.YctbCardBindResp;
import com.common.res.service.card.IJalveLioRouterService;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.protocol.ProtocolDetailActivity;

/**
 * 不记名卡（普通卡、全国卡）绑定：输入卡号并同意协议后提交 yctb.card.bind.v2，成功后打开卡片页。
 * 布局不绑定点击，页面显示后由这里接上返回、协议与确认按钮。
 */
public class BindNoRealnameItem extends BasePresenter {

    /**
     * Starts false, so the confirm button is drawn at half opacity until it is set true; taps
     * still reach onConfirmClick either way.
     */
    public final ObservableBoolean confirmEnabled = new ObservableBoolean(false);

    private final String cardType;
    private final IJalveLioRouterService cardService;
    private final CardApi cardApi;

    public BindNoRealnameItem(BaseActivity activity, String cardType, IJalveLioRouterService cardService) {
        super(activity);
        // A null type is treated as an ordinary card.
        this.cardType = cardType == null ? BindCardPresenter.TYPE_ORDINARY : cardType;
        this.cardService = cardService;
        this.cardApi = new CardApi(activity, null);
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // Removes itself on the first onStart, so later starts do not attach listeners
                // again.
                owner.getLifecycle().removeObserver(this);
                attachViews();
            }
        });
        confirmEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Looked up on every change, so a change before the layout exists is skipped and
                // applied later by attachViews.
                View confirm = baseActivity.findViewById(R.id.startSignText);
                if (confirm != null) {
                    confirm.setAlpha(confirmEnabled.get() ? 1f : 0.5f);
                }
            }
        });
    }

    /** 绑卡请求的 card_type：普通卡 1，全国卡 7 */
    public String getBindCardType() {
        // Example: "全国卡" gives "7"; "普通卡" and any other string give "1".
        return BindCardPresenter.TYPE_GLOBAL.equals(cardType) ? "7" : "1";
    }

    /**
     * Each view is optional; a missing id simply gets no listener.
     */
    private void attachViews() {
        View back = baseActivity.findViewById(R.id.back_layout);
        if (back != null) {
            back.setOnClickListener(v -> onBackClick());
        }
        View authority = baseActivity.findViewById(R.id.authorityText);
        if (authority != null) {
            authority.setOnClickListener(v -> ProtocolDetailActivity.start(baseActivity, 36, "绑卡协议"));
        }
        View confirm = baseActivity.findViewById(R.id.startSignText);
        if (confirm != null) {
            // Applies the current state, since changes made before onStart found no view to
            // update.
            confirm.setAlpha(confirmEnabled.get() ? 1f : 0.5f);
            confirm.setOnClickListener(v -> onConfirmClick());
        }
    }

    public void onBackClick() {
        baseActivity.finish();
    }

    public void onConfirmClick() {
        EditText input = baseActivity.findViewById(R.id.nameEditText);
        ToggleButton agree = baseActivity.findViewById(R.id.signCheckToggle);
        // A missing field or null text gives an empty string, which TextValidator then checks.
        String cardNumber = input == null || input.getText() == null ? "" : input.getText().toString().trim();
        if (!TextValidator.isValidCardNumber(cardNumber)) {
            Toast.makeText(baseActivity, "请输入正确的卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked after the card number, so an invalid number is reported first even when the box
        // is unchecked.
        if (agree == null || !agree.isChecked()) {
            Toast.makeText(baseActivity, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
            return;
        }
        final String bindType = getBindCardType();
        // The three empty strings are passed as is for the other request fields.
        cardApi.bindCard(cardNumber, "", "", "", bindType, new ResponseCallback<YctbCardBindResp>() {
            @Override
            public void onSuccess(YctbCardBindResp resp) {
                Toast.makeText(baseActivity.getApplicationContext(), "绑定成功", Toast.LENGTH_SHORT).show();
                // bindType is only ever "1" or "7", so parseInt gives 1 or 7.
                new CardBindPresenter(baseActivity).openBoundCard(cardService, cardNumber, Integer.parseInt(bindType));
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // Shows the error only when the request layer has not already shown a toast for
                // it.
                if (!hasShowToast) {
                    Toast.makeText(baseActivity.getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
