/*
 * Backs a screen that changes the reserved phone number of a card. Observable fields hold the card
 * number, name, ID number and phone, and canSubmit follows phoneChanged. clickCheckBtn works only
 * when canSubmit is true. It builds the success text with a masked phone, hides the keyboard and
 * sends the update through ReservedPhoneApi. submitted turns true only on success, and failures
 * show a toast. The other methods close the activity, open a card page by route path or open a
 * protocol detail page.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.protocol.ProtocolDetailActivity;

public class ModifyReservedPhoneViewModel {
    private static final String TAG = "ModifyReservedPhoneView";
    public final ObservableField<String> cardNumber = new ObservableField<>(); // 卡号
    public final ObservableField<String> name = new ObservableField<>(); // 用户名字
    public final ObservableField<String> idNumber = new ObservableField<>(); // 身份证号
    public final ObservableField<String> reservedPhone = new ObservableField<>(); // 预留手机号码
    public final ObservableBoolean phoneChanged = new ObservableBoolean(false);
    public final ObservableBoolean canSubmit = new ObservableBoolean(false);
    public final ObservableField<String> resultMessage = new ObservableField<>(); // 重置手机号成功语
    public final ObservableBoolean submitted = new ObservableBoolean(false);

    private BaseActivity activity;
    private ReservedPhoneApi api;

    public ModifyReservedPhoneViewModel(BaseActivity activity, String name, String idNumber) {
        this.activity = activity;
        this.api = new ReservedPhoneApi(activity);
        phoneChanged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // canSubmit is true only when phoneChanged is true and cardNumber is non-empty. It
                // is recomputed only when phoneChanged notifies, so setting cardNumber alone does
                // not update it.
                if (((ObservableBoolean) sender).get() && !TextUtils.isEmpty(ModifyReservedPhoneViewModel.this.cardNumber.get())) {
                    ModifyReservedPhoneViewModel.this.canSubmit.set(true);
                } else {
                    ModifyReservedPhoneViewModel.this.canSubmit.set(false);
                }
            }
        });
        this.name.set(name);
        this.idNumber.set(idNumber);
        // The phone starts as the one stored for the current user.
        this.reservedPhone.set(UserManager.AppCore.getInstance(activity).getPhone());
    }

    /**
     * Static accessor used by the anonymous failure callback to reach the activity for its toast.
     */
    public static BaseActivity getActivity(ModifyReservedPhoneViewModel viewModel) {
        return viewModel.activity;
    }

    /**
     * 关闭界面
     */
    public void finish() {
        activity.finish();
    }

    /**
     * 点击完成按钮
     */
    public void clickCheckBtn() {
        if (canSubmit.get()) {
            Logger.e(TAG, "clickCheckBtn: ");
            // resultMessage is set before the request is sent, and reservedPhone must be non-null
            // here. The regex masks the middle four of 11 digits, so 13812345678 becomes
            // 138****5678.
            resultMessage.set("记名卡" + cardNumber.get() + "的预留手机号已更改为" + reservedPhone.get().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "\n可在【示例卡】中查看卡片详情");
            //关闭输入法
            KeyboardUtils.hideSoftInput(activity);
            api.updateReservedPhone(cardNumber.get(), idNumber.get(), name.get(), new ResponseCallback<BaseResponseEntity>() {
                @Override
                public void onFailure(int errCode, String errMsg, boolean hasShowToast) {
                    Toast.makeText(getActivity(ModifyReservedPhoneViewModel.this), errMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(BaseResponseEntity result) {
                    ModifyReservedPhoneViewModel.this.submitted.set(true);
                }
            });
        }
    }

    /**
     * 点击返回查看详情
     */
    public void openCard() {
        ARouter.getInstance().build("/card/CardActivity").navigation();
    }

    /**
     * 跳转到隐私政策
     */
    public void openPrivacyPolicy() {
        ProtocolDetailActivity.start(activity, 31, "隐私政策");
    }
}
