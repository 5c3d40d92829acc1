/*
 * View model of the review-rejected page. It exposes the rejection reason, the submit time and the
 * original application JSON to the layout. submit reopens the application form with that JSON and
 * closes this page.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

/**
 * 审核不通过页（ReviewFalseActivity）：提交时间、不通过原因；“重新提交”带着原申办记录回到申办表单。
 */
public class ReviewFalseVM extends BaseViewModel {

    /** 不通过原因（页面里叫 reason） */
    public ObservableField<String> reasonText = new ObservableField<>();
    /**
     * Alias of the same ObservableField, so setting either name updates views bound to the other.
     */
    public ObservableField<String> reason = reasonText;

    /** 提交时间（页面里叫 applyDate） */
    public ObservableField<String> submitTimeText = new ObservableField<>();
    public ObservableField<String> applyDate = submitTimeText;

    /** 原申办记录（JSON） */
    public ObservableField<String> applyJson = new ObservableField<>();

    public ReviewFalseVM(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
        // Registers this model as the layout's reviewFalse variable so that binding expressions
        // can read the fields.
        binding.setVariable(BR.reviewFalse, this);
    }

    public void submit(View view) {
        // The original application JSON is passed under the key json; a null value is passed on as
        // is.
        ARouter.getInstance().build("/studentcard/StudentCardApplyMainActivity")
                .withString("json", applyJson.get())
                .navigation();
        // Finishing right after starting navigation removes this page from the back stack.
        activity.finish();
    }
}
