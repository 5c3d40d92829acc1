/*
 * Backs an ID-number check screen that is wired through data binding. The constructor registers
 * itself as the layout's viewModel variable. onSubmitClick checks the name and ID-number fields
 * and shows a toast for the first one that is empty. Otherwise, requestCheck sends the ID number
 * and the current user's id to the check API. A successful response goes to the callback passed at
 * construction, and a failure shows its message as a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.common.res.http.bean.childrencard.ChildrenCardIdNumberCheckReq;
import com.common.res.http.bean.childrencard.ChildrenCardIdNumberCheckResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

public class IdNumberCheckViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();


    private RealNameCallback<ChildrenCardIdNumberCheckResp> callback;

    public IdNumberCheckViewModel(BaseActivity activity, ViewDataBinding binding, RealNameCallback<ChildrenCardIdNumberCheckResp> iResponse) {
        super(activity, binding);
        callback = iResponse;
        // This binding lets layout expressions reach name, idNumber and onSubmitClick.
        binding.setVariable(BR.viewModel, this);
    }


    /**
     * Handed to HttpHelper.unsubscriber before each new request is built, then replaced by the new
     * request's subscriber.
     */
    private BaseSubscriber<ChildrenCardIdNumberCheckResp> subscriber;

    private void requestCheck() {
        HttpHelper.unsubscriber(subscriber);
        ChildrenCardIdNumberCheckReq req = new ChildrenCardIdNumberCheckReq();
        req.setIdnum(idNumber.get());
        req.setUser_id(UserManager.Companion.getInstance(activity.getApplicationContext())
                .getUserId());
        req.setIdnum(idNumber.get());
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                        .getApi(ChildrenCardApi.class)
                        .checkIdNumber(req),
                new BaseSubscriber<ChildrenCardIdNumberCheckResp>() {
                    @Override
                    public void onSuccess(ChildrenCardIdNumberCheckResp response) {
                        callback.onResponse(response);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        Toast.makeText(activity.getApplicationContext(),
                                errMsg, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        activity.addSubscriber(subscriber);
    }


    /**
     * The checks run in order, name first, so with both fields empty only the name toast appears.
     * A whitespace-only value passes, because TextUtils.isEmpty tests only for null or zero
     * length.
     */
    public void onSubmitClick(final View v) {
        if (TextUtils.isEmpty(name.get())) {
            Toast.makeText(activity.getApplicationContext(), "请输入姓名", Toast.LENGTH_LONG)
                    .show();
        } else if (TextUtils.isEmpty(idNumber.get())) {
            Toast.makeText(activity.getApplicationContext(), "请输入身份证号", Toast.LENGTH_LONG)
                    .show();
        } else {
            requestCheck();
        }
    }
}
