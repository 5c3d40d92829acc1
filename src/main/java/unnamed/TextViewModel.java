/*
 * View model with one observable text field, also reachable as applyDate because both names refer
 * to the same ObservableField. The constructor binds the instance as both viewModel and reviewVM,
 * so either layout variable resolves to it.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

public class TextViewModel extends BaseViewModel {

    public ObservableField<String> text = new ObservableField<>();
    /** the layout's name for text */
    public ObservableField<String> applyDate = text;

    /**
     * 构造方法
     *
     */
    public TextViewModel( BaseActivity baseActivity, ViewDataBinding dataBinding,
                         BusinessResultCallback post) {
        super(baseActivity,dataBinding,post);
        dataBinding.setVariable(BR.viewModel, this);
        // The review layout names its variable reviewVM.
        dataBinding.setVariable(BR.reviewVM, this);

    }
}
