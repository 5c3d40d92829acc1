/*
 * Backs the card nickname form, which the layout binds through BindingIds.cardNickName. A submit
 * click trims the input, checks it with TextValidator, writes the trimmed text back and sends it
 * with the card number through CardApi. The same page callback is given to CardApi and to the edit
 * call.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

/**
 * 卡片昵称（备注）修改：提交 yctb.card.normal.tag.edit，结果交给页面的回调。
 */
public class NicknameViewModel extends BaseViewModel {

    public final ObservableField<String> cardNumber = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>("");

    private final CardApi cardService;

    public NicknameViewModel(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
        cardService = new CardApi(activity, callback);
        binding.setVariable(BindingIds.cardNickName, this);
    }

    public void onSubmitClick(View view) {
        // A null field counts as empty text, so the validator always gets a non-null string.
        String tag = nickname.get() == null ? "" : nickname.get().trim();
        // 昵称：1 到 10 个汉字、字母或数字
        if (!TextValidator.isValidCardName(tag)) {
            Toast.makeText(activity.getApplicationContext(), "请输入1到10位汉字、字母或数字", Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed text is written back, so the form shows the value that is sent.
        nickname.set(tag);
        cardService.editCardTag(cardNumber.get(), tag, callback);
    }
}
