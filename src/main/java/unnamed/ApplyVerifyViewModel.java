/*
 * Abstract view model holding the student name and ID number entered in the bound form; subclasses
 * supply commit, which receives the clicked View.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

/**
 * 手表学生卡申办第一步：输入学生姓名与身份证号，提交核验。
 */
public abstract class ApplyVerifyViewModel extends BaseViewModel {

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();

    public ApplyVerifyViewModel(BaseActivity activity, ViewDataBinding binding) {
        super(activity, binding);
        // Binds this object as the layout's viewModel variable during construction.
        binding.setVariable(BR.viewModel, this);
    }

    /**
     * 提交核验
     */
    public abstract void commit(View view);
}
