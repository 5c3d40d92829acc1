/*
 * Checks that a student's name and ID number are entered, then asks the presenter to check them on
 * the server and forwards the outcome to the RealNameCallback.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.apply.model.bean.YctbStudentInfoCheckResp;
import com.pellato.base.baseview.BaseActivity;

/**
 * 核验学生信息（yctb.student.info.check）：证件号查到的姓名须与输入一致，成功时把核验结果交给回调。
 */
public class VerifyViewModel extends ApplyVerifyViewModel {

    private final RealNameCallback callback;
    private StudentCardApplyPresenter presenter;

    public VerifyViewModel(BaseActivity activity, ViewDataBinding binding, RealNameCallback callback) {
        super(activity, binding);
        this.callback = callback;
    }

    @Override
    public void commit(View view) {
        // Null fields become empty strings, and surrounding whitespace is trimmed before both
        // validation and submission.
        final String name = userName.get() == null ? "" : userName.get().trim();
        final String id = idNumber.get() == null ? "" : idNumber.get().trim();
        // The name is checked first, so when both fields are empty only the name error is
        // reported, with code -1.
        if (TextUtils.isEmpty(name)) {
            callback.onError(-1, "请输入学生姓名", null);
            return;
        }
        if (TextUtils.isEmpty(id)) {
            callback.onError(-1, "请输入身份证号码", null);
            return;
        }
        // The presenter is created on the first commit and reused for later ones.
        if (presenter == null) {
            presenter = new StudentCardApplyPresenter(activity, null);
        }
        presenter.checkStudentInfo(name, id, new RequestCallback<YctbStudentInfoCheckResp>() {
            @Override
            public void onResult(BusinessResultCallback.ResultCode2 type, int code, String msg, Object data) {
                // The data object from this overload goes to onSuccess unchanged; the message-only
                // overload below reports the code and message through onError with null data.
                callback.onSuccess(data);
            }

            @Override
            public void onResult(BusinessResultCallback.ResultCode2 type, int code, String msg) {
                callback.onError(code, msg, null);
            }
        });
    }
}
