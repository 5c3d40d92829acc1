/*
 * Runs the report-loss flow for one card. requestCardInfo checks the card number, then asks
 * CardApi for the card and account balances. It shows a confirmation dialog whose text depends on
 * whether real balances came back. Confirming calls reportLoss, which submits the loss with the
 * logged-in user's phone. On success it routes to the balance-transfer page with the same card
 * number and closes the activity. cardNumber must be set before requestCardInfo, and the
 * observable fields reach the layout through the BR.vm binding set in the constructor.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.fragment.SelectDialog;

/**
 * 卡片挂失（不经人脸核验的流程）：先查询卡内与账户余额，确认后提交挂失
 * （yct.jmk.base.reportloss.realnamecard），成功后进入余额转移。
 */
public class CardBalanceViewModel extends BaseViewModel {

    /**
     * The caller must fill this in before requestCardInfo; an empty or null value ends the
     * activity instead of querying.
     */
    public final ObservableField<String> cardNumber = new ObservableField<>();
    /**
     * Both balance fields get a formatted amount with a 元 suffix only when the query returns real
     * values; otherwise they keep their empty initial text.
     */
    public final ObservableField<String> cardBalance = new ObservableField<>("");
    public final ObservableField<String> accountBalance = new ObservableField<>("");

    private final CardApi cardService;

    public CardBalanceViewModel(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
        cardService = new CardApi(activity, callback);
        // Registers this model as the layout's vm variable, so bound views read the observable
        // fields above.
        binding.setVariable(BR.vm, this);
    }

    /**
     * 查询余额后弹出挂失确认；余额查询失败时也可以挂失，只是不显示金额。
     */
    public void requestCardInfo() {
        if (TextUtils.isEmpty(cardNumber.get())) {
            Toast.makeText(activity.getApplicationContext(), "卡号为空", Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        cardService.queryBalance(cardNumber.get(), new CardApi.BalanceCallback() {
            @Override
            public void onResult(int cardBal, int acctBal) {
                String content;
                // Both values being -1 is taken as a failed query. The dialog then shows only the
                // card number and freeze notice, and the balance fields stay unset.
                if (cardBal == -1 && acctBal == -1) {
                    content = "卡号 " + cardNumber.get() + "\n挂失后该卡将被冻结，卡内余额可转移到其他卡。";
                } else {
                    // The formatted text is stored first and then read back with get(), so the
                    // dialog content and the bound views show the same strings.
                    cardBalance.set(MoneyFormatter.getInstance().formatAmount(cardBal) + "元");
                    accountBalance.set(MoneyFormatter.getInstance().formatAmount(acctBal) + "元");
                    content = "卡号 " + cardNumber.get() + "\n卡内余额 " + cardBalance.get() + "，待写卡金额 "
                            + accountBalance.get() + "\n挂失后该卡将被冻结，余额可转移到其他卡。";
                }
                showConfirm(content);
            }
        });
    }

    private void showConfirm(String content) {
        SelectDialog dialog = SelectDialog.SelectDialogBuilder.create()
                .setButtons("再想想", "确认挂失")
                .setTitle("您确认要挂失该卡吗？")
                .setContent(content)
                .buildAndShow(activity.getSupportFragmentManager());
        // When no dialog comes back, return without wiring either button.
        if (dialog == null) {
            return;
        }
        // The left button (再想想) abandons the flow and closes the activity.
        dialog.setLeftClickListener(new SelectDialog.SelectDialogClickListener() {
            @Override
            public void onClick7() {
                activity.finish();
            }
        });
        // The right button (确认挂失) submits the loss through reportLoss.
        dialog.setRightClickListener(new SelectDialog.SelectDialogClickListener() {
            @Override
            public void onClick7() {
                reportLoss();
            }
        });
    }

    public void reportLoss() {
        // The phone is read from the current user at submit time. The third argument to reportLoss
        // is passed as an empty string.
        String phone = UserManager.getInstance(activity.getApplicationContext()).getPhone();
        cardService.reportLoss(cardNumber.get(), phone, "", new BusinessResultCallback() {
            @Override
            public void onResult(ResultCode2 resultCode, int code, String msg) {
                if (resultCode == ResultCode2.RESULT_SUCCESS) {
                    Toast.makeText(activity.getApplicationContext(), "挂失成功", Toast.LENGTH_SHORT).show();
                    // Success passes the card number to the transfer page before finishing, so the
                    // next page works on the same card.
                    ARouter.getInstance().build("/card/cardBalanceTransActivity2")
                            .withString("cardNumber", cardNumber.get())
                            .navigation();
                    activity.finish();
                } else {
                    // On failure the page stays open and shows the server's message.
                    Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
