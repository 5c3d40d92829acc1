/*
 * Backs the set-service-password screen through data binding: the layout fills the observable
 * fields, and click handlers toggle the agreement, clear inputs, open the protocol page and
 * submit. submit checks the two password entries, then calls either upgradeCard or applyRealName
 * on the AcctListHolder built in the constructor, depending on isSpecialFlow. Both requests share
 * one result rule: request code 0 opens the real-name review route and finishes the activity, and
 * any other code goes to the callback given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.protocol.ProtocolDetailActivity;

public class SetServicePswViewModel extends BaseViewModel {

    public ObservableField<String> realName = new ObservableField<>();
    public ObservableBoolean isSpecialFlow = new ObservableBoolean();
    public ObservableField<String> servicePassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    public ObservableField<String> certType = new ObservableField<>();
    public ObservableField<String> certNo = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> nation = new ObservableField<>();

    public ObservableBoolean agreementChecked = new ObservableBoolean();

    // 设置服务密码页写入的字段：与上面同一项的是同一个字段（applyRealName 按此顺序取用）
    public ObservableBoolean isRealName = isSpecialFlow;
    /**
     * These are aliases, not copies: each refers to the same observable instance as the field it
     * is assigned from, so a binding that writes cardNumber changes realName and vice versa.
     */
    public ObservableField<String> cardNumber = realName;
    public ObservableField<String> idNumber = certNo;
    public ObservableField<String> name = certType;
    public ObservableField<String> idUrl = birthday;
    public ObservableField<String> holdUrl = nation;

    private AcctListHolder service;

    public SetServicePswViewModel(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
        // Registering this view model under VIEW_MODEL lets layout expressions read these fields
        // and call the click handlers.
        binding.setVariable(BindingIds.VIEW_MODEL, this);
        service = new AcctListHolder(activity, callback);
        // toggleAgreement flips this flag, so starting at false makes the first tap check the box.
        agreementChecked.set(false);
    }

    public void toggleAgreement(View view) {
        // The flag and the views change together. Checking shows the check icon and enables the
        // submit button with the active background; unchecking reverses all three. The views are
        // looked up by id on each tap.
        if (!agreementChecked.get()) {
            agreementChecked.set(true);
            ((ImageView) activity.findViewById(R.id.ok)).setBackgroundResource(R.mipmap.check_icon);
            ((Button) activity.findViewById(R.id.loss_card_identify_btn)).setEnabled(true);
            ((Button) activity.findViewById(R.id.loss_card_identify_btn)).setBackground(activity.getResources().getDrawable(R.drawable.bg_gradient_orange_4));
        } else {
            agreementChecked.set(false);
            ((ImageView) activity.findViewById(R.id.ok)).setBackgroundResource(R.mipmap.icon_unchecked);
            ((Button) activity.findViewById(R.id.loss_card_identify_btn)).setEnabled(false);
            ((Button) activity.findViewById(R.id.loss_card_identify_btn)).setBackground(activity.getResources().getDrawable(R.drawable.bg_button_orange_disable));
        }
    }

    public void clearServicePassword(View view) {
        servicePassword.set("");
    }

    public void clearConfirmPassword(View view) {
        confirmPassword.set("");
    }

    public void openUpgradeProtocol(View view) {
        ProtocolDetailActivity.start(activity, 35, "升级记名卡协议");
    }


    public void submit(View view) {
        UserManager.Companion userManager = UserManager.Companion;
        // The account number is read before any validation, so it is fetched even when submit
        // stops at a check.
        String accountNo = userManager.getUserInfo(activity.getApplicationContext()).getAccountNo();

        // Checks run in order: confirmPassword must be exactly 6 characters (null fails), then it
        // must equal servicePassword. Each failure shows a toast and returns without a request.
        if (confirmPassword.get() == null || confirmPassword.get().length() != 6) {
            Toast.makeText(activity.getApplicationContext(), "请输入6位服务密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!confirmPassword.get().equals(servicePassword.get())) {
            Toast.makeText(activity.getApplicationContext(), "服务密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }

        // The special flow also needs the agreement checked. upgradeType is "2" when the card in
        // realName is already bound to the current user and "0" otherwise, and the password is
        // passed as entered.
        if (isSpecialFlow.get()) {
            if (!agreementChecked.get()) {
                Toast.makeText(activity.getApplicationContext(), "请先阅读并同意《示例卡实名认证协议》", Toast.LENGTH_LONG).show();
                return;
            }

            boolean isBound = CardUserBindings.isBoundToUser(
                    realName.get(), userManager.getUserInfo(activity).getUserId());
            String upgradeType = isBound ? "2" : "0";

            service.upgradeCard(
                    upgradeType,
                    realName.get(),
                    accountNo,
                    null,
                    servicePassword.get(),
                    new BusinessResultCallback() {
                        @Override
                        public void onResult(ResultCode2 resultCode, int requestCode, String errMsg) {
                            // Request code 0 opens the real-name review route and finishes the
                            // activity; other codes reach the constructor's callback only when it
                            // is not null.
                            if (requestCode == 0) {
                                ARouter.getInstance().build("/card/realNameReview").navigation();
                                activityOf(SetServicePswViewModel.this).finish();
                            } else if (SetServicePswViewModel.callbackOf(SetServicePswViewModel.this) != null) {
                                SetServicePswViewModel.callbackFor(SetServicePswViewModel.this).onResult(resultCode, requestCode, errMsg);
                            }
                        }
                    });
            return;
        }

        // The normal flow sends the certificate fields, birthday, nation and name, with the
        // password passed through SignUtil2.encode.
        if (!isSpecialFlow.get()) {
            service.applyRealName(
                    certType.get(),
                    certNo.get(),
                    birthday.get(),
                    nation.get(),
                    realName.get(),
                    accountNo,
                    SignUtil2.encode(servicePassword.get()),
                    new BusinessResultCallback() {
                        @Override
                        public void onResult(ResultCode2 resultCode, int requestCode, String errMsg) {
                            // Same result handling as the upgrade branch, through the other
                            // accessor pair.
                            if (requestCode == 0) {
                                ARouter.getInstance().build("/card/realNameReview").navigation();
                                activityFor(SetServicePswViewModel.this).finish();
                            } else if (SetServicePswViewModel.callbackBy(SetServicePswViewModel.this) != null) {
                                SetServicePswViewModel.callbackFrom(SetServicePswViewModel.this).onResult(resultCode, requestCode, errMsg);
                            }
                        }
                    });
        }
    }

    // Accessors used by the anonymous callbacks.
    public static BaseActivity activityOf(SetServicePswViewModel vm) { return vm.activity; }
    /**
     * callbackOf, callbackFor, callbackBy and callbackFrom all return the same callback field, and
     * activityOf and activityFor both return the activity.
     */
    public static BusinessResultCallback callbackOf(SetServicePswViewModel vm) { return vm.callback; }
    public static BusinessResultCallback callbackFor(SetServicePswViewModel vm) { return vm.callback; }
    public static BaseActivity activityFor(SetServicePswViewModel vm) { return vm.activity; }
    public static BusinessResultCallback callbackBy(SetServicePswViewModel vm) { return vm.callback; }
    public static BusinessResultCallback callbackFrom(SetServicePswViewModel vm) { return vm.callback; }
}
