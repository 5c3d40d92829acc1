/*
 * Holds the postal form values for data binding and registers itself with the layout as the
 * postMsg variable. The postMsg-prefixed fields hold the same ObservableField objects, so a value
 * set through either name appears under both.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

/**
 * 邮寄信息页（StudentCardPostMsgActivity）：收件人、电话、地址与快递单号。
 * 页面里这几项叫 postMsgName、postMsgPhone、postMsgAddress、postMsgId，与 name、phone、address、
 * expressText 是同一组字段。
 */
public class PostMsgViewModel extends BaseViewModel {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> expressText = new ObservableField<>();

    /**
     * These must stay below the fields they alias, because field initialisers run in order.
     */
    public ObservableField<String> postMsgName = name;
    public ObservableField<String> postMsgPhone = phone;
    public ObservableField<String> postMsgAddress = address;
    public ObservableField<String> postMsgId = expressText;

    public PostMsgViewModel(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
        // Field initialisers have run by this point, so the layout gets a view model whose fields
        // are already set.
        binding.setVariable(BR.postMsg, this);
    }
}
