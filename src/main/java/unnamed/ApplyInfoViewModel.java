/*
 * Stores the application record for the page bound as viewModel and, when a non-null record is set
 * and a callback is present, passes the record as a JSON string to CardDataCallback.onResult.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.pellato.base.baseview.BaseActivity;

/**
 * 手表学生卡申办完成（审核通过）：记下申办记录并交给回调，由申办页接着选卡面、缴费。
 */
public class ApplyInfoViewModel extends BaseViewModel {

    private final CardDataCallback callback;
    private ApplyRecordsBean applyRecord;

    public ApplyInfoViewModel(BaseActivity activity, ViewDataBinding binding, CardDataCallback callback) {
        super(activity, binding);
        this.callback = callback;
        binding.setVariable(BR.viewModel, this);
    }

    @SuppressWarnings("unchecked")
    public void setApplyRecord(ApplyRecordsBean applyRecord) {
        // The record is stored even when it is null, but only a non-null record is reported, so
        // setting null clears it without notifying anyone.
        this.applyRecord = applyRecord;
        if (applyRecord != null && callback != null) {
            callback.onResult(JSON.toJSONString(applyRecord));
        }
    }

    public ApplyRecordsBean getApplyRecord() {
        return applyRecord;
    }
}
